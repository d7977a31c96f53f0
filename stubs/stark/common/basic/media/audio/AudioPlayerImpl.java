// Stand-in for the app maker's unpublished stark.common library: an IAudioPlayer on
// android.media.MediaPlayer that reports the play time every 100 ms; the waveform is decoded by
// Debian's ffmpeg.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.LogUtil;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final int UPDATE_INTERVAL = 100;
    /**
     * The wave is decoded at this rate and reduced to one peak per 10 ms.
     */
    private static final int WAVE_RATE = 8000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private IListener mListener;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (mListener != null) {
                    mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            LogUtil.i("AudioPlayerImpl", "cannot play " + path + ": " + e.getMessage());
            mPlayer.release();
            mPlayer = null;
            return;
        }
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mUpdateRunnable);
            if (mListener != null) {
                mListener.onUpdatePlayTime(mp.getDuration(), mp.getDuration());
                mListener.onPlayChange(false);
            }
        });
        applyPlaybackParams();
        start();
    }

    private void start() {
        mPlayer.start();
        if (mListener != null) {
            mListener.onPlayChange(true);
        }
        mHandler.post(mUpdateRunnable);
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mUpdateRunnable);
            if (mListener != null) {
                mListener.onPlayChange(false);
            }
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            boolean wasPlaying = mPlayer.isPlaying();
            mHandler.removeCallbacks(mUpdateRunnable);
            mPlayer.release();
            mPlayer = null;
            if (wasPlaying && mListener != null) {
                mListener.onPlayChange(false);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        applyPlaybackParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        applyPlaybackParams();
    }

    private void applyPlaybackParams() {
        if (mPlayer != null) {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
        }
    }

    @Override
    public List<Byte> loadAudioWave(String path) {
        List<Byte> wave = new ArrayList<>();
        try {
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-ac", "1",
                    "-ar", String.valueOf(WAVE_RATE), "-f", "u8", "-").redirectErrorStream(false).start();
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    pcm.write(buffer, 0, n);
                }
            }
            if (process.waitFor() != 0) {
                return wave;
            }
            byte[] samples = pcm.toByteArray();
            int window = WAVE_RATE / 100;
            for (int start = 0; start < samples.length; start += window) {
                int peak = 0;
                for (int i = start; i < Math.min(start + window, samples.length); i++) {
                    peak = Math.max(peak, Math.abs((samples[i] & 0xff) - 128));
                }
                wave.add((byte) peak);
            }
        } catch (Exception e) {
            LogUtil.i("AudioPlayerImpl", "cannot read the wave of " + path + ": " + e.getMessage());
        }
        return wave;
    }
}
