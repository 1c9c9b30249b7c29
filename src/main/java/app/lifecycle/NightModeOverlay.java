/*
 * Dims a FrameLayout with full-size overlay views that it finds by tag, and offers a brightness
 * menu. setOverlayAlpha turns a level 0..255 into the alpha of a black layer tagged MBR, created
 * on first use. While nightMode is on, updateOverlay shows a tinted layer (MBRN) and an image
 * layer (MBRN2) loaded from SupportSettings.nightImageUri, and it hides them when nightMode is
 * off. showBrightnessDialog lists a night-mode toggle and levels from 255 downwards; picking a
 * level applies it and reopens the dialog. nightMode and overlayAlpha are static, so every
 * activity and layout passed in shares one state.
 */
package app.lifecycle;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;
import com.facebook.imagepipeline.request.ImageRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.dialogs.ActionMenu;

import app.actions4.SupportSettings;

import wl.dair.iptv.R;

public final class NightModeOverlay {
    /**
     * Read by applyAlpha and updateOverlay; changed in this class only by NightModeToggleAction.
     */
    public static boolean nightMode;
    /**
     * Null until the first setOverlayAlpha; showBrightnessDialog prefers it over the layer's own
     * alpha.
     */
    public static Float overlayAlpha;
    public static Float savedAlpha;

    public static final void setOverlayAlpha(Activity activity, FrameLayout frameLayout, int i) {
        // Level 255 gives alpha 0 (no dimming) and level 0 gives 1 (fully black); e.g. level 90
        // gives 1 - 90/255 ≈ 0.647. The cast makes this float division, since integer division
        // would give 0 for any level under 255.
        float f = 1.0f - (float) i / 255;
        overlayAlpha = Float.valueOf(f);
        applyAlpha(activity, frameLayout, f);
    }

    /**
     * Finds the first MBR child or adds one, sets its alpha, and, in night mode, also makes sure
     * the night layers exist and are shown.
     */
    public static void applyAlpha(Activity activity, FrameLayout frameLayout, float f) {
        View view = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBR")) {
                view = child;
                break;
            }
        }
        if (view == null) {
            // Black layer whose alpha dims the screen
            view = new View(activity);
            view.setBackgroundColor(-16777216);
            view.setTag("MBR");
            // -1 for both sizes is MATCH_PARENT, so the layer covers the frame; being added last,
            // it draws above the earlier children.
            frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        view.setAlpha(f);
        if (nightMode) {
            updateOverlay(activity, frameLayout);
        }
    }

    /**
     * Creates the MBRN and MBRN2 layers if they are missing, then shows or hides both to match
     * nightMode, so they can be created only to be hidden.
     */
    public static void updateOverlay(Activity activity, FrameLayout frameLayout) {
        View dimView = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBRN")) {
                dimView = child;
                break;
            }
        }
        if (dimView == null) {
            View view = new View(activity);
            view.setBackgroundColor(1090501512);
            view.setTag("MBRN");
            frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
            dimView = view;
        }
        View imageView = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBRN2")) {
                imageView = child;
                break;
            }
        }
        if (imageView == null) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(activity);
            imageView = simpleDraweeView;
            simpleDraweeView.setAlpha(1.0f);
            simpleDraweeView.setTag("MBRN2");
            frameLayout.addView(simpleDraweeView, new FrameLayout.LayoutParams(-1, -1));
            // The image request is set only when the view is created, so a later change of
            // nightImageUri does not reach an existing layer.
            simpleDraweeView.setImageRequest(ImageRequest.fromUri((Uri) SupportSettings.nightImageUri.getValue()));
        }
        if (nightMode) {
            dimView.setVisibility(0);
            imageView.setVisibility(0);
            // In the player, the current-time overlay is made fainter while night mode is on
            // (0.247 against 0.7 otherwise).
            if (activity instanceof PlayerActivity) {
                ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay().setAlpha(0.24705882f);
            }
            return;
        }
        dimView.setVisibility(8);
        imageView.setVisibility(8);
        if (activity instanceof PlayerActivity) {
            ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay().setAlpha(0.7f);
        }
    }

    public static void showBrightnessDialog(Activity activity, FrameLayout frameLayout, Function0 function0) {
        String title = App2.AppContextHolder.get().getString(R.string.hud_short_bright);
        ActionMenu menu = new ActionMenu(title, function0, false, 4);
        View view = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBR")) {
                view = child;
                break;
            }
        }
        int i;
        // Without an MBR layer the screen is not dimmed, so the current level is taken as 255.
        if (view == null) {
            i = 255;
        } else {
            Float f = overlayAlpha;
            // Inverse of setOverlayAlpha; e.g. alpha 0.647 gives (1 - 0.647) * 255 ≈ 90.
            i = (int) ((1.0f - (f != null ? f.floatValue() : view.getAlpha())) * 255);
        }
        // Current level rounded down to the step of the offered levels
        int i2 = (i / 15) * 15;
        boolean night = nightMode;
        // The toggle row carries the current nightMode as its checked state.
        ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.night_mode), null, null, false, true, null, null, null, null, night, night, null, null, null, new NightModeToggleAction(activity, frameLayout), 29678);
        // Brightness levels from 255 downwards in steps of 15
        IntIterator levels = RangesKt.step(RangesKt.downTo(255, 20), 15).iterator();
        while (levels.hasNext()) {
            int level = levels.nextInt();
            // Labels use integer percent: level 90 shows 90 * 100 / 255 = 35%, level 255 shows
            // 100%.
            ActionMenu.addItem(menu, level * 100 / 255 + "%", null, null, false, false, null, null, null, null, level == i2, level == i2, null, null, null, new BrightnessLevelAction(activity, frameLayout, level, function0), 29694);
        }
        menu.show(activity);
    }

    /**
     * Turns night mode on with dimming to level 90, or off with the level reset to 255; unlike a
     * level pick, it does not reopen the dialog.
     */
    static final class NightModeToggleAction extends Lambda implements Function0 {
        final Activity activity;
        final FrameLayout frameLayout;

        NightModeToggleAction(Activity activity, FrameLayout frameLayout) {
            super(0);
            this.activity = activity;
            this.frameLayout = frameLayout;
        }

        @Override
        public final Object invoke() {
            if (NightModeOverlay.nightMode) {
                // The flag must change before updateOverlay, which reads it to choose visibility.
                NightModeOverlay.nightMode = false;
                NightModeOverlay.updateOverlay(activity, frameLayout);
                NightModeOverlay.setOverlayAlpha(activity, frameLayout, 255);
            } else {
                NightModeOverlay.nightMode = true;
                NightModeOverlay.updateOverlay(activity, frameLayout);
                NightModeOverlay.setOverlayAlpha(activity, frameLayout, 90);
            }
            return Unit.INSTANCE;
        }
    }

    static final class BrightnessLevelAction extends Lambda implements Function0 {
        final Activity activity;
        final FrameLayout frameLayout;
        final int level;
        final Function0 onClose;

        BrightnessLevelAction(Activity activity, FrameLayout frameLayout, int level, Function0 onClose) {
            super(0);
            this.activity = activity;
            this.frameLayout = frameLayout;
            this.level = level;
            this.onClose = onClose;
        }

        @Override
        public final Object invoke() {
            // The dialog is rebuilt so the marked row moves to the new level, and onClose is
            // handed on to the new menu.
            NightModeOverlay.setOverlayAlpha(activity, frameLayout, level);
            NightModeOverlay.showBrightnessDialog(activity, frameLayout, onClose);
            return Unit.INSTANCE;
        }
    }
}
