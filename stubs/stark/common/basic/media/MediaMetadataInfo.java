// Stand-in for the app maker's unpublished stark.common library: what MediaUtil reads of a file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int sampleRate;

    public MediaMetadataInfo(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * In Hz; 0 when unknown.
     */
    public int getSampleRate() {
        return sampleRate;
    }
}
