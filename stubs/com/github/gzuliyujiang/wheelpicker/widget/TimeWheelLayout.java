// Stand-in for the unserved com.github.gzuliyujiang wheelpicker: an hour wheel (0-23), a ":"
// label and a minute wheel (0-59) in a row; a pick on either wheel reports the hour and minute
// (second 0) to the TimeSelectListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import picker.TimeSelectListener;

public class TimeWheelLayout extends LinearLayout {
    private final NumberWheelView mHourWheel, mMinuteWheel;
    private final TextView mHourLabel;
    private TimeSelectListener mListener;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mHourWheel = new NumberWheelView(context, 0, 23);
        mHourLabel = new TextView(context);
        mHourLabel.setText(":");
        mMinuteWheel = new NumberWheelView(context, 0, 59);
        LayoutParams wheelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(mHourWheel, wheelParams);
        addView(mHourLabel);
        addView(mMinuteWheel, new LayoutParams(wheelParams));
        Runnable onPicked = () -> {
            if (mListener != null) mListener.onTimeSelected(mHourWheel.getValue(), mMinuteWheel.getValue(), 0);
        };
        mHourWheel.setOnPicked(onPicked);
        mMinuteWheel.setOnPicked(onPicked);
    }

    public TextView getHourLabelView() {
        return mHourLabel;
    }

    public NumberWheelView getHourWheelView() {
        return mHourWheel;
    }

    public NumberWheelView getMinuteWheelView() {
        return mMinuteWheel;
    }

    public void setOnTimeSelectedListener(TimeSelectListener listener) {
        mListener = listener;
    }
}
