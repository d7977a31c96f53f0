// Stand-in for the unserved com.banshengyanyu bottomtrackviewlib: a waveform with a selected
// range [start, end] (ms) and a play position. Dragging a bound's handle moves that bound,
// dragging inside the range moves the whole range; the listeners hear of it.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

public class StkAudioTrackView extends FrameLayout {
    private static final int NONE = 0, START = 1, END = 2, RANGE = 3;
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSlop;
    private long mDuration, mStartTime, mEndTime, mPlayTime;
    private boolean mEndDragged;
    private List<Byte> mWave;
    private String mDurationText;
    private int mDragMode = NONE;
    private long mDownTime, mDownStart, mDownEnd;
    private IRangeListener mRangeListener;
    private IListener mDragListener;

    /**
     * Told when a drag on the track view ends; all times in ms.
     */
    public interface IRangeListener {
        /** The whole selected range was moved. */
        void onRangeMoved(long startTime, long endTime);

        /** The end bound was moved. */
        void onEndMoved(long endTime);

        /** The start bound was moved. */
        void onStartMoved(long startTime);
    }

    /**
     * Told while the user drags; times in ms, pos is the touch x as a share of the track width.
     */
    public interface IListener {
        void startDrag();

        void onDrag(long newStartTime, long newEndTime, float pos);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mSlop = 24 * getResources().getDisplayMetrics().density;
        mWavePaint.setColor(Color.WHITE);
        mWavePaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mRangePaint.setColor(0x5500C8FF);
        mLinePaint.setStrokeWidth(4);
    }

    public void setListener(IRangeListener listener) {
        mRangeListener = listener;
    }

    public void setListener(IListener listener) {
        mDragListener = listener;
    }

    /**
     * Sets the track length; the end bound follows it until the user has dragged the end.
     */
    public void setDuration(long duration) {
        mDuration = Math.max(0, duration);
        if (!mEndDragged || mEndTime > mDuration) mEndTime = mDuration;
        mStartTime = Math.min(mStartTime, mEndTime);
        invalidate();
    }

    public long getDuration() {
        return mDuration;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setPlayTime(long playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    /**
     * Draws the wave (one byte per sample); a track without a duration takes it from the
     * "mm:ss" or "hh:mm:ss" text.
     */
    public void updateVoiceData(List<Byte> wave, String durationText) {
        mWave = wave;
        mDurationText = durationText;
        if (mDuration == 0 && durationText != null) {
            long ms = 0;
            try {
                for (String part : durationText.trim().split(":")) ms = ms * 60 + Long.parseLong(part.trim());
                setDuration(ms * 1000);
            } catch (NumberFormatException ignored) {
            }
        }
        invalidate();
    }

    private float xOf(long time) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (mDuration <= 0 ? 0 : (float) width * time / mDuration);
    }

    private long timeOf(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        long time = width <= 0 ? 0 : (long) ((x - getPaddingLeft()) * mDuration / width);
        return Math.max(0, Math.min(mDuration, time));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toStart = Math.abs(x - xOf(mStartTime)), toEnd = Math.abs(x - xOf(mEndTime));
                if (mDuration <= 0 || getWidth() <= 0) mDragMode = NONE;
                else if (toStart <= mSlop && (toStart < toEnd || (toStart == toEnd && x < xOf(mStartTime)))) mDragMode = START;
                else if (toEnd <= mSlop) mDragMode = END;
                else mDragMode = x > xOf(mStartTime) && x < xOf(mEndTime) ? RANGE : NONE;
                if (mDragMode == NONE) return false;
                mDownTime = timeOf(x);
                mDownStart = mStartTime;
                mDownEnd = mEndTime;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mDragListener != null) mDragListener.startDrag();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == NONE) return false;
                long time = timeOf(x);
                if (mDragMode == START) {
                    mStartTime = Math.min(time, mEndTime);
                } else if (mDragMode == END) {
                    mEndTime = Math.max(time, mStartTime);
                    mEndDragged = true;
                } else {
                    long delta = Math.max(-mDownStart, Math.min(mDuration - mDownEnd, time - mDownTime));
                    mStartTime = mDownStart + delta;
                    mEndTime = mDownEnd + delta;
                    mEndDragged = true;
                }
                if (mDragListener != null) mDragListener.onDrag(mStartTime, mEndTime, (x - getPaddingLeft())
                        / Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragMode == NONE) return false;
                if (mRangeListener != null) {
                    if (mDragMode == START) mRangeListener.onStartMoved(mStartTime);
                    else if (mDragMode == END) mRangeListener.onEndMoved(mEndTime);
                    else mRangeListener.onRangeMoved(mStartTime, mEndTime);
                }
                mDragMode = NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f, left = getPaddingLeft(), width = getWidth() - left - getPaddingRight();
        if (mWave != null && !mWave.isEmpty() && width > 0) {
            for (int x = 0; x < width; x += 3) {
                float amp = Math.abs((int) mWave.get((int) ((long) x * mWave.size() / (long) width))) / 128f * mid;
                canvas.drawLine(left + x, mid - amp, left + x, mid + amp, mWavePaint);
            }
        }
        float startX = xOf(mStartTime), endX = xOf(mEndTime);
        canvas.drawRect(startX, 0, endX, getHeight(), mRangePaint);
        mLinePaint.setColor(0xFF00C8FF);
        canvas.drawLine(startX, 0, startX, getHeight(), mLinePaint);
        canvas.drawLine(endX, 0, endX, getHeight(), mLinePaint);
        mLinePaint.setColor(Color.RED);
        float playX = xOf(Math.max(0, Math.min(mDuration, mPlayTime)));
        canvas.drawLine(playX, 0, playX, getHeight(), mLinePaint);
        if (mDurationText != null) canvas.drawText(mDurationText, getWidth() - getPaddingRight() - mWavePaint.measureText(mDurationText), mWavePaint.getTextSize(), mWavePaint);
    }
}
