package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.catalog.Programme;
import app.core.AppConfig;

/**
 * A thin line showing how much of a programme has been aired: the filled part is the share of
 * its duration between its start and now (plus an offset, e.g. a time shift).
 */
public final class LiveProgressView extends View {
    public final Paint paint = new Paint();
    public float fraction;

    public LiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.WHITE);
    }

    public final void bind(Programme programme, long offsetMs) {
        long start = programme.getStartMillis();
        long end = programme.getEndMillis();
        long now = System.currentTimeMillis() + AppConfig.timeOffset + offsetMs;
        float value = end > start ? (float) (now - start) / (float) (end - start) : 0f;
        this.fraction = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth() * this.fraction, getHeight(), this.paint);
    }
}
