/*
 * Turns a touch sequence into start, finish and cancel callbacks. A press marks the view pressed
 * and posts mFinishRunnable after HOLD_TIME, while a release or cancel that finds the view still
 * pressed removes that runnable. The pressed state is shared by both paths, so whichever comes
 * first, the timer or the release, clears it and the other does nothing.
 */
package flc.ast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stop button that must be held: keeping it pressed for HOLD_TIME ms ends the count down, letting
 * go earlier cancels.
 */
public class PausePressView extends ImageView {

    /**
     * In milliseconds, the delay given to postDelayed.
     */
    public static final long HOLD_TIME = 1500;

    private OnCountDownStateChangeListener mOnCountDownStateChangeListener;

    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the pressed state here is what keeps the later ACTION_UP from also
            // reporting a cancel.
            setPressed(false);
            if (mOnCountDownStateChangeListener != null) {
                mOnCountDownStateChangeListener.onCountDownFinish();
            }
        }
    };

    public interface OnCountDownStateChangeListener {
        default void onCountDownStart() {
        }

        /**
         * The button was held for the whole HOLD_TIME.
         */
        void onCountDownFinish();

        default void onCountDownCancel() {
        }
    }

    public PausePressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnCountDownStateChangeListener(OnCountDownStateChangeListener listener) {
        mOnCountDownStateChangeListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                postDelayed(mFinishRunnable, HOLD_TIME);
                if (mOnCountDownStateChangeListener != null) {
                    mOnCountDownStateChangeListener.onCountDownStart();
                }
                // Returning true for ACTION_DOWN claims the gesture, so the view receives the
                // matching UP or CANCEL.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPressed()) {
                    setPressed(false);
                    removeCallbacks(mFinishRunnable);
                    if (mOnCountDownStateChangeListener != null) {
                        mOnCountDownStateChangeListener.onCountDownCancel();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
