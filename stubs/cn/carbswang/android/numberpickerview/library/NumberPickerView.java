// Stand-in for the unserved cn.carbswang NumberPickerView: shows its value (0 to 59); a vertical
// drag steps it one per text line (up for more), a tap on the upper or lower half steps it down or
// up, wrapping around like a wheel.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class NumberPickerView extends TextView {
    private int mValue;
    /**
     * The range is fixed at 0 to 59 in this stub, whereas the library's picker takes its bounds
     * from setMinValue and setMaxValue.
     */
    private static final int MAX_VALUE = 59;
    private float mLastY;
    private boolean mMoved;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setValue(0);
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Sets the value, wrapped into 0..MAX_VALUE.
     */
    public void setValue(int value) {
        mValue = Math.floorMod(value, MAX_VALUE + 1);
        setText(String.valueOf(mValue));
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
                    setValue(mValue + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) setValue(mValue + (event.getY() < getHeight() / 2f ? -1 : 1));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
