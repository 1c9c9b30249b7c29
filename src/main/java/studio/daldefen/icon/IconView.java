package studio.daldefen.icon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * An icon view that shows either a material icon (setIcon) or an app icon by code
 * (setIcon_gaSuzFI with a PlaceholderItem). Icons are drawn as plain solid placeholders.
 */
public final class IconView extends MaterialIconView {
    /**
     * The app icon shown, or null when a material icon (or nothing) is shown.
     */
    public Object iconItem;

    public IconView(Context context, AttributeSet attrs, int mask) {
        super(context, attrs);
    }

    public final void setIcon_gaSuzFI(Object item) {
        this.iconItem = item;
        setImageDrawable(item == null ? null : new ColorDrawable(Color.LTGRAY));
    }
}
