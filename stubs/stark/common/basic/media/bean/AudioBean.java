// Stand-in for the app maker's unpublished stark.common library: one audio file of the device.
package stark.common.basic.media.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private final String name;
    private final String path;
    private final long duration;
    private final long size;

    public AudioBean(String name, String path, long duration, long size) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * In milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
