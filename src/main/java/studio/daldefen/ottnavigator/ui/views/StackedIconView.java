package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * A row of small status icons, each under a key ("bad", "dup", "arch", "fav", "act"), shown or
 * hidden one by one.
 */
public final class StackedIconView extends LinearLayout {
    /**
     * How the icons are drawn (0: side by side).
     */
    public static int iconMode;
    public final LinkedHashMap<String, MaterialIconView> icons = new LinkedHashMap<>();
    public int itemSizePx = 24;
    public int itemPaddingPx;

    public StackedIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setItemSizePx(int size) {
        this.itemSizePx = size;
    }

    public final void setItemPaddingPx(int padding) {
        this.itemPaddingPx = padding;
    }

    /**
     * Adds an icon under key with the given visibility and, when color is not null, that tint.
     */
    public static void addIcon(StackedIconView view, String key, MaterialDrawableBuilder.IconValue icon, int visibility, Integer color, Object unused, int mask) {
        MaterialIconView iconView = new MaterialIconView(view.getContext());
        iconView.setIcon(icon);
        if (color != null) {
            iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        iconView.setPadding(view.itemPaddingPx, view.itemPaddingPx, view.itemPaddingPx, view.itemPaddingPx);
        iconView.setVisibility(visibility);
        view.addView(iconView, new LayoutParams(view.itemSizePx, view.itemSizePx));
        view.icons.put(key, iconView);
    }

    public final void setIconVisible(int visibility, String key) {
        View icon = this.icons.get(key);
        if (icon != null) {
            icon.setVisibility(visibility);
        }
    }
}
