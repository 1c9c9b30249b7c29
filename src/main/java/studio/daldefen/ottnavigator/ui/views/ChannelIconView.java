/*
 * Displays a channel's logo in one of three stacked children: a Fresco image view, a material icon
 * view, or bold text holding an acronym of the channel slug. Each show method first hides all
 * three children and then makes one of them visible. showChannel resolves the channel's source and
 * picks an icon, a local file, a remote URI or the acronym text, in that order. currentHash and
 * icon_ remember what was last shown, so repeated binds of the same channel or icon skip redundant
 * work; the other show methods reset that memory.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.facebook.imagepipeline.request.ImageRequest;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.actions.SourceResolver;


import app.catalog.Channel;


import com.facebook.drawee.drawable.ScalingUtils;

import app.actions4.BitmapCache;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import items.PlaceholderItem;


import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import studio.daldefen.icon.IconView;


import wl.dair.iptv.R;

public final class ChannelIconView extends FrameLayout {
    public final SimpleDraweeView imageView;
    public final IconView icon;
    public final OutlineTextView textView;

    /**
     * Last icon set through showIcon, compared by reference so a repeated call with the same value
     * does not reassign the drawable. showChannel and showIconCode clear it, so the next showIcon
     * always reapplies its icon.
     */
    public MaterialDrawableBuilder.IconValue icon_;
    /**
     * Hash of the last source drawn by showChannel, with 0 meaning nothing is cached; a source
     * whose hash is itself 0 is simply redrawn on every call.
     */
    public int currentHash;

    public ChannelIconView(final Context context, final AttributeSet attr) {
        super(context, attr, 0);
        SimpleDraweeView imageView_ = new SimpleDraweeView(context);
        // Apply the scale type to the actual image drawable only when it changes
        GenericDraweeHierarchy hierarchy = imageView_.getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        hierarchy.setActualImageScaleType(scaleType);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        addView(imageView_, imageParams);
        imageView = imageView_;
        IconView icon_ = new IconView(context, null, 6);
        icon_.setAlpha(0.8f);
        // In layout-editor preview the icon gets a fixed placeholder and a white tint and is never
        // added as a child. At runtime it is tinted with the theme's fg_normal color and inset 4dp
        // at top and bottom.
        if (isInEditMode()) {
            icon_.setIcon_gaSuzFI(new PlaceholderItem(82));
            icon_.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
        } else {
            icon_.setColorFilter(BitmapCache.resolveColor(context, R.attr.fg_normal), PorterDuff.Mode.SRC_IN);
            ViewGroup.MarginLayoutParams iconParams = new FrameLayout.LayoutParams(-1, -1);
            iconParams.setMargins(0, BitmapCache.dp(4), 0, BitmapCache.dp(4));
            addView(icon_, iconParams);
        }
        icon = icon_;
        OutlineTextView textView_ = new OutlineTextView(context, null, 6, 0);
        textView_.setMaxLines(1);
        textView_.setTypeface(Typeface.DEFAULT_BOLD);
        // Starts hidden; only the last fallback branch of showChannel makes it visible.
        textView_.setVisibility(GONE);
        // The theme's font_normal dimension is already resolved to pixels, hence COMPLEX_UNIT_PX
        // rather than sp.
        textView_.setTextSize(TypedValue.COMPLEX_UNIT_PX, BitmapCache.resolveDimension(context, R.attr.font_normal));
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -1);
        textParams.setMargins(BitmapCache.dp(4), 0, BitmapCache.dp(4), 0);
        textParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        addView(textView_, textParams);
        textView = textView_;
    }

    /**
     * Called at the start of every show method so that only the child chosen afterwards stays
     * visible.
     */
    public final void hideAll() {
        for (final View view : CollectionsKt.listOf(new View[]{imageView, icon, textView})) {
            view.setVisibility(GONE);
        }
    }

    public final void showIconCode(final int code) {
        // Reset so that a following showChannel is not skipped by the hash check while this icon
        // is on screen.
        currentHash = 0;
        hideAll();
        icon.setVisibility(VISIBLE);
        icon.setIcon_gaSuzFI(new PlaceholderItem(code));
        // Cleared so that a later showIcon reapplies its drawable instead of matching a stale
        // value.
        icon_ = null;
    }

    public final void showIcon(final MaterialDrawableBuilder.IconValue icon_) {
        currentHash = 0;
        hideAll();
        icon.setVisibility(VISIBLE);
        // Color is passed as null, so setIcon keeps whatever tint the icon view already has.
        if (icon_ != this.icon_) {
            setIcon(icon, icon_, null);
            this.icon_ = icon_;
        }
    }

    public final void showChannel(final Channel channel) {
        final SourceResolver.ResolvedSource layer = SourceResolver.resolveSource(channel, false, 6);
        final int hash = layer.hashCode();
        // Skip the update when the same source is already shown
        if (currentHash != 0 && currentHash == hash) {
            return;
        }
        currentHash = hash;
        icon_ = null;
        hideAll();
        // Order of preference: a built-in icon type tinted with the slug color, then a local file,
        // then a remote URI, and finally the slug acronym as text in that same color.
        if (layer.iconType != null) {
            icon.setVisibility(VISIBLE);
            setIcon(icon, layer.iconType, colorFor(channel));
            return;
        }
        if (layer.file != null) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageRequest(ImageRequest.fromUri(Uri.fromFile(layer.file)));
            return;
        }
        if (layer.uri != null) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageRequest(ImageRequest.fromUri(layer.uri));
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setTextColor(colorFor(channel));
        textView.setText(slugToAcronyms(channel.slug));
    }

    /**
     * Builds a short label from the slug. The first character is always kept and whitespace is
     * dropped. Any later character that equals its own upper case is kept, which includes digits
     * and symbols, and a lower-case character is kept only right after whitespace. For example
     * "BBC One" gives "BBCO" and "Discovery channel hd" gives "Dch"; an empty slug gives an empty
     * string.
     */
    private static String slugToAcronyms(final String slug) {
        final StringBuilder builder = new StringBuilder(5);
        final int length = slug.length();
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                builder.append(slug.charAt(i));
                continue;
            }
            final char c = slug.charAt(i);
            if (CharsKt.isWhitespace(c)) {
                continue;
            }
            if (Character.toUpperCase(c) == c) {
                builder.append(c);
            } else if (Character.toLowerCase(c) == c && CharsKt.isWhitespace(slug.charAt(i - 1))) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Shows a material icon on the icon view, tinted with color when one is given.
     */
    public static void setIcon(final IconView view, final MaterialDrawableBuilder.IconValue value, final Integer color) {
        view.setIcon(value);
        if (color != null) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Gives each slug a stable color: the absolute string hash modulo 31 selects one of the fixed
     * ARGB values, so a channel gets the same color on every bind. Cases 26 and 29 share one
     * color.
     */
    public static int colorFor(final Channel channel) {
        switch (Math.abs(channel.slug.hashCode()) % 31) {
            case 0:
                return 0xFF1ABC9C;
            case 1:
                return 0xFF2ECC71;
            case 2:
                return 0xFF3498DB;
            case 3:
                return 0xFF9B59B6;
            case 4:
                return 0xFF34495E;
            case 5:
                return 0xFF16A085;
            case 6:
                return 0xFF27AE60;
            case 7:
                return 0xFF2980B9;
            case 8:
                return 0xFF8E44AD;
            case 9:
                return 0xFF2C3E50;
            case 10:
                return 0xFFF1C40F;
            case 11:
                return 0xFFE67E22;
            case 12:
                return 0xFFE74C3C;
            case 13:
                return 0xFFECF0F1;
            case 14:
                return 0xFF95A5A6;
            case 15:
                return 0xFFF39C12;
            case 16:
                return 0xFFD35400;
            case 17:
                return 0xFFC0392B;
            case 18:
                return 0xFFBDC3C7;
            case 19:
                return 0xFF7F8C8D;
            case 20:
                return 0xFF8764B8;
            case 21:
                return 0xFF018574;
            case 22:
                return 0xFF498205;
            case 23:
                return 0xFF107C10;
            case 24:
                return 0xFFD13438;
            case 25:
                return 0xFF647C64;
            case 27:
                return 0xFFFFB900;
            case 28:
                return 0xFF0099BC;
            case 26:
            case 29:
                return 0xFFEA005E;
            case 30:
                return 0xFF10893E;
            default:
                // Reached only when the slug hash is Integer.MIN_VALUE: Math.abs leaves that value
                // negative, and the remainder is -2.
                return 0xFF7E735F;
        }
    }
}
