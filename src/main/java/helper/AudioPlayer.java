/*
 * Wraps one MediaPlayer that load replaces each time: the old one is released and the new one is
 * prepared synchronously. resume starts it and posts mUpdateRunnable on the main looper, which
 * reposts itself every 100 ms while playback runs. Every stop, pause or completion goes through
 * onPlayChange, which removes that runnable and tells the listener. In list mode the list and
 * index are kept so a finished track can start the next one.
 */
package helper;

import android.content.ContentResolver;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;

import java.util.List;

import flc.ast.bean.CureBean;

import stark.common.basic.utils.LogUtil;

import util.FileUtil;

/**
 * Plays one file, or a list of the app's raw sounds from an index, on MediaPlayer and reports to
 * listener every 100 ms while playing.
 */
public class AudioPlayer {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    private static final int UPDATE_INTERVAL = 100;

    public AudioPlayerListener listener;
    /**
     * Starts playing as soon as a file is loaded.
     */
    public boolean autoPlay;
    /**
     * Goes on with the next item of the list when one ends.
     */
    public boolean autoPlayNext = true;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    /**
     * Remembered so each new player created by load gets the same looping setting.
     */
    private boolean mLooping;
    private List<CureBean> mList;
    private int mIndex;

    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int time = mPlayer.getCurrentPosition();
                int totalTime = mPlayer.getDuration();
                if (listener != null) {
                    listener.onUpdatePlayTime(time, totalTime);
                    // Percent by integer division, e.g. 1500 of 6000 ms gives 25. A length of 0 or
                    // less reports 0 instead of dividing.
                    listener.onProgress(totalTime > 0 ? time * 100 / totalTime : 0);
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * Prepares the file; it plays at once with autoPlay, else on resume().
     */
    public void load(String path) {
        // Frees the previous player first, which also reports STOPPED if it was still playing.
        release();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            LogUtil.i("AudioPlayer", "cannot play " + path + ": " + e.getMessage());
            mPlayer.release();
            // With no player left, resume, pause and the update runnable all do nothing until the
            // next successful load.
            mPlayer = null;
            return;
        }
        mPlayer.setLooping(mLooping);
        mPlayer.setOnCompletionListener(mp -> onComplete());
        if (listener != null) {
            listener.onDurationReady(mPlayer.getDuration());
        }
        if (autoPlay) {
            resume();
        }
    }

    public void play(String path) {
        // Clearing the list means a finished single file does not move on to a list item.
        mList = null;
        load(path);
        // When autoPlay is set, load has already started playback, so this call does nothing
        // because of resume's isPlaying check.
        resume();
    }

    public void play(List<CureBean> list, int index) {
        mList = list;
        mIndex = index;
        if (listener != null) {
            listener.onTrackChange(index);
        }
        // The uri names a raw resource of this app by the value getMusic returns. It is turned
        // into a file path because load takes a path.
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + list.get(index).getMusic());
        load(FileUtil.getFile(uri).getPath());
        resume();
    }

    public void resume() {
        // Skipping an already playing player keeps the update runnable from being posted twice.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            onPlayChange(true, STATE_PLAYING);
            mHandler.post(mUpdateRunnable);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            onPlayChange(false, STATE_PAUSED);
        }
    }

    public void release() {
        if (mPlayer != null) {
            // Read before release, because the released player can no longer be asked.
            boolean wasPlaying = mPlayer.isPlaying();
            mPlayer.release();
            mPlayer = null;
            if (wasPlaying) {
                onPlayChange(false, STATE_STOPPED);
            }
        }
    }

    private void onPlayChange(boolean isPlaying, int state) {
        if (!isPlaying) {
            mHandler.removeCallbacks(mUpdateRunnable);
        }
        if (listener != null) {
            listener.onPlayChange(isPlaying);
            listener.onStateChange(state);
        }
    }

    private void onComplete() {
        onPlayChange(false, STATE_STOPPED);
        // Example: with 8 items, finishing index 6 plays index 7, and finishing index 7 stops.
        if (mList != null && autoPlayNext && mIndex < mList.size() - 1) {
            play(mList, mIndex + 1);
        }
    }
}
