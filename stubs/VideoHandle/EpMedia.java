// Stand-in for the unserved VideoHandle (EpMedia) editor library: one input file of an EpEditor
// job, optionally clipped to a part of it.
package VideoHandle;

public class EpMedia {
    private final String path;
    private float clipStart;
    private float clipDuration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Keeps only durationSec seconds from startSec on.
     */
    public void clip(float startSec, float durationSec) {
        clipStart = Math.max(0, startSec);
        clipDuration = Math.max(0, durationSec);
    }

    public float getClipStart() {
        return clipStart;
    }

    /**
     * The clip length in seconds, or -1 when the whole file is used.
     */
    public float getClipDuration() {
        return clipDuration;
    }
}
