// Stand-in for the unserved com.github.gzuliyujiang wheelpicker: one wheel of TimeWheelLayout,
// showing a two-digit value from min to max. A vertical drag steps it one per text line (up for
// more), a tap on the upper or lower half steps it down or up, wrapping around; the pick is
// reported when the finger lifts.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Locale;

public class NumberWheelView extends TextView {
    private final int mMin, mMax;
    private int mValue;
    private float mLastY;
    private boolean mMoved;
    private Runnable mOnPicked;

    public NumberWheelView(Context context, int min, int max) {
        super(context);
        mMin = min;
        mMax = max;
        setGravity(Gravity.CENTER);
        show(min);
    }

    void setOnPicked(Runnable onPicked) {
        mOnPicked = onPicked;
    }

    /**
     * Shows the value without reporting it as a pick.
     */
    public void setDefaultValue(int value) {
        show(value);
    }

    /**
     * Picks the value as the user's scroll would, and reports it.
     */
    public void setValue(int value) {
        show(value);
        if (mOnPicked != null) mOnPicked.run();
    }

    public int getValue() {
        return mValue;
    }

    private void show(int value) {
        int count = mMax - mMin + 1;
        mValue = mMin + ((value - mMin) % count + count) % count;
        setText(String.format(Locale.ROOT, "%02d", mValue));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = Math.max(1, getLineHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((mLastY - event.getY()) / step);
                if (steps != 0) {
                    mLastY -= steps * step;
                    mMoved = true;
                    show(mValue + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setValue(mMoved ? mValue : mValue + (event.getY() < getHeight() / 2f ? -1 : 1));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
