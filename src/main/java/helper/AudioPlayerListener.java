/*
 * Every callback has an empty default, so a listener overrides only what it needs.
 */
package helper;

/**
 * What AudioPlayer reports; times are in milliseconds.
 */
public interface AudioPlayerListener {
    /**
     * One of AudioPlayer's STATE_ values.
     */
    default void onStateChange(int state) {
    }

    /**
     * AudioPlayer calls this just before onStateChange for each change.
     */
    default void onPlayChange(boolean isPlaying) {
    }

    default void onDurationReady(int duration) {
    }

    default void onTrackChange(int trackIndex) {
    }

    /**
     * The play position in percent of the length.
     */
    default void onProgress(int progress) {
    }

    default void onUpdatePlayTime(int time, int totalTime) {
    }
}
