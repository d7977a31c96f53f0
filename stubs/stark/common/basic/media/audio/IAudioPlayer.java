// Stand-in for the app maker's unpublished stark.common library: an audio player.
package stark.common.basic.media.audio;

import java.util.List;

public interface IAudioPlayer {

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /**
         * Times in milliseconds.
         */
        void onUpdatePlayTime(int currTime, int totalTime);
    }

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int msec);

    void setSpeed(float speed);

    void setPitch(float pitch);

    /**
     * The file's waveform: its peak level (0-128) in each 10 ms.
     */
    List<Byte> loadAudioWave(String path);
}
