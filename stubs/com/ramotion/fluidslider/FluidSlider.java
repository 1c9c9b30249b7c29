package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for com.ramotion.fluidslider:fluid-slider's FluidSlider (the library is not served): a
 * plain bar with a position in 0..1, the bubble / start / end texts, and the position and tracking
 * listeners the code sets. It draws a solid track and fill.
 */
public class FluidSlider extends View {
    private float position = 0.5f;
    private String bubbleText;
    private String startText;
    private String endText;
    private Function1<Float, Unit> positionListener;
    private Function0<Unit> beginTrackingListener;
    private Function0<Unit> endTrackingListener;
    private final Paint paint = new Paint();

    public FluidSlider(Context context) {
        super(context);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluidSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float value) {
        position = Math.max(0f, Math.min(1f, value));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(position);
        }
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public String getStartText() {
        return startText;
    }

    public void setStartText(String text) {
        startText = text;
        invalidate();
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    public Function1<Float, Unit> getPositionListener() {
        return positionListener;
    }

    public void setPositionListener(Function1<Float, Unit> listener) {
        positionListener = listener;
    }

    public Function0<Unit> getBeginTrackingListener() {
        return beginTrackingListener;
    }

    public void setBeginTrackingListener(Function0<Unit> listener) {
        beginTrackingListener = listener;
    }

    public Function0<Unit> getEndTrackingListener() {
        return endTrackingListener;
    }

    public void setEndTrackingListener(Function0<Unit> listener) {
        endTrackingListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, h / 3f, w, 2 * h / 3f, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, h / 3f, w * position, 2 * h / 3f, paint);
    }
}
