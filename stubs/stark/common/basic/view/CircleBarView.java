// Stand-in for the app maker's unpublished stark.common library: a ring that fills clockwise
// with progress / max.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mMaxNum = 100;
    private long mProgressNum;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(12);
        mPaint.setColor(Color.WHITE);
    }

    public void setMaxNum(long maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    public long getMaxNum() {
        return mMaxNum;
    }

    /**
     * The time is the animation length in ms; this stand-in draws the new progress at once.
     */
    public void setProgressNum(long progressNum, int time) {
        mProgressNum = progressNum;
        invalidate();
    }

    public long getProgressNum() {
        return mProgressNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mPaint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90,
                mMaxNum <= 0 ? 0 : 360f * mProgressNum / mMaxNum, false, mPaint);
    }
}
