package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with a dark outline, readable on any logo background (the channel-acronym fallback).
 */
public final class OutlineTextView extends TextView {
    public int outlineColor = Color.BLACK;
    public float outlineWidth = 3f;

    public OutlineTextView(Context context, AttributeSet attrs, int mask, int unused) {
        super(context, attrs);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.outlineWidth);
        setTextColor(this.outlineColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
