/*
 * Public mutable holder for one track to be joined. Being Serializable, a list of these can be
 * passed through Java serialization; only path has a getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One track of the join list; desc is the time and size text shown under its name.
 */
@Keep
public class MyMusicMixBean implements Serializable {
    public String path;
    public String name;
    public String desc;
    /**
     * In milliseconds.
     */
    public int duration;

    public MyMusicMixBean(String path, String name, String desc, int duration) {
        this.path = path;
        this.name = name;
        this.desc = desc;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }
}
