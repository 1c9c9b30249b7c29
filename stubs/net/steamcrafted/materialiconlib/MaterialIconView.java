package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for net.steamcrafted:materialiconlib's MaterialIconView (the library is not served): an
 * ImageView whose icon is a plain solid placeholder.
 */
public class MaterialIconView extends ImageView {
    private MaterialDrawableBuilder.IconValue icon;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        setImageDrawable(icon == null ? null : new ColorDrawable(Color.LTGRAY));
    }

    public MaterialDrawableBuilder.IconValue getIcon() {
        return icon;
    }
}
