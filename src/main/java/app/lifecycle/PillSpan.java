/*
 * Draws a run of text as a pill, with a rounded rectangle in one colour behind the text in
 * another. getSize reserves the text width plus padding on each side, and draw fills exactly that
 * width, so the space given in layout matches the painted box.
 */
package app.lifecycle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.math.MathKt;

import kotlin.math.MathKt;

public final class PillSpan extends ReplacementSpan {

    public final int backgroundColor;

    public final int textColor;


    /**
     * Each alpha is a 0 to 1 fraction scaled to 0 to 255 and placed in the top byte over the low
     * 24 colour bits; textAlpha 0.5 rounds 127.5 to 128, giving 0x80 as the alpha byte.
     */
    public PillSpan(int backgroundRgb, int textRgb, double backgroundAlpha, double textAlpha) {
        int textAlphaBits = MathKt.roundToInt(textAlpha * 255.0d);
        this.textColor = (textAlphaBits << 24) | (textRgb & 16777215);
        double maxAlpha = 255.0d;
        this.backgroundColor = (MathKt.roundToInt(backgroundAlpha * maxAlpha) << 24) | (backgroundRgb & 16777215);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float measureText = paint.measureText(text, start, end);
        // The box spans the line from top to bottom and is two paddings wider than the text,
        // matching getSize.
        RectF rectF = new RectF(x, top, (this.padding * 2) + measureText + x, bottom);
        paint.setColor(this.backgroundColor);
        float radius = 2;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(this.textColor);
        // The text starts one padding in from the box edge on the baseline y; the shared paint
        // keeps the text colour afterwards.
        canvas.drawText(text, start, end, this.padding + x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return MathKt.roundToInt((this.padding * 2) + paint.measureText(text, start, end));
    }

    public final int padding = 4;

}
