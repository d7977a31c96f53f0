// Stand-in for the app maker's unpublished stark.common library: the audio formats it converts to.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"), AAC(".aac"), M4A(".m4a"), WAV(".wav"), FLAC(".flac"), OGG(".ogg");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
