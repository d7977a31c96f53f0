/*
 * Drives a count down on a main-looper Handler. start posts the first tick one interval ahead, and
 * each tick takes one interval off the remaining time, reports it and reschedules itself at an
 * absolute time. pause keeps how long was left until the next due tick, and resume waits just that
 * long.
 */
package helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count down that can be paused and resumed: listener.onTick comes after each interval, then
 * onFinish when no time is left.
 */
public class CountDownHelper {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;

    public CountDownListener listener;
    /**
     * One of the STATE_ values.
     */
    public int state = STATE_IDLE;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mInterval;
    /**
     * Shrinks by whole intervals, e.g. 2500 ms with 1000 ms ticks reports 1500, 500, then 0, and
     * finishes at 3000 ms.
     */
    private long mRemaining;
    private long mNextTickTime;
    private long mDelayLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemaining -= mInterval;
            if (listener != null) {
                listener.onTick(Math.max(mRemaining, 0));
            }
            if (mRemaining > 0) {
                // From the due time, not from now, so late ticks do not push the end back.
                mNextTickTime += mInterval;
                mHandler.postAtTime(mTick, mNextTickTime);
            } else {
                state = STATE_FINISHED;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }
    };

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        mRemaining = millisInFuture;
        mInterval = countDownInterval;
    }

    private void schedule(long delay) {
        // Kept in uptimeMillis, the clock postAtTime uses for the following ticks.
        mNextTickTime = SystemClock.uptimeMillis() + delay;
        mHandler.postDelayed(mTick, delay);
    }

    public void start() {
        state = STATE_RUNNING;
        schedule(mInterval);
    }

    public boolean isRunning() {
        return state == STATE_RUNNING;
    }

    public void pause() {
        if (isRunning()) {
            mHandler.removeCallbacks(mTick);
            // Example: a tick due at 5000 and paused at 4700 leaves 300, so resume ticks 300 ms
            // later.
            mDelayLeft = mNextTickTime - SystemClock.uptimeMillis();
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_RUNNING;
            schedule(mDelayLeft);
        }
    }

    /**
     * Ends the count down without onFinish; notifyCancel also calls onCancel.
     */
    public void stop(boolean notifyCancel) {
        mHandler.removeCallbacks(mTick);
        // Goes back to IDLE, not FINISHED, and mRemaining keeps what was left.
        state = STATE_IDLE;
        if (notifyCancel && listener != null) {
            listener.onCancel();
        }
    }
}
