/*
 * Draws a 270-degree track arc that starts at 135 degrees and runs clockwise through the top. Over
 * it, a lit arc sweeps in proportion to the offset set by setCurrentTemp, and each new value
 * triggers a redraw.
 */
package com.talnotro.bxa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形温度表盘，亮起的弧长与温度成正比
 */

public class HuaWeiView extends View {

    //表盘起点和总角度
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    //最大偏移，16 + 14 = 30 度
    private static final int MAX_TEMP = 14;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mCurrentTemp;

    public HuaWeiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(12);
        mTrackPaint.setColor(Color.parseColor("#546E7A"));
        // Copying the track paint gives both arcs the same stroke, so they differ only in colour.
        mLightPaint.set(mTrackPaint);
        mLightPaint.setColor(Color.parseColor("#FFB300"));
    }

    /**
     * @param currentTemp 高于 16 度的偏移，0..14
     */
    public void setCurrentTemp(int currentTemp) {
        mCurrentTemp = currentTemp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval fills the view inside its padding, so a non-square view gives an ellipse.
        mOval.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        // An offset of zero draws only the track.
        if (mCurrentTemp > 0) {
            // Float arithmetic: an offset of 4 gives 270 * 4 / 14 ≈ 77 degrees, so the lit arc
            // runs from 135 to about 212 degrees, past the left side but short of the top.
            canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * mCurrentTemp / MAX_TEMP, false, mLightPaint);
        }
    }
}
