/*
 * Builds and shows a full-screen, transparent overlay of playback buttons over the activity of the
 * given PlaybackState. show() prepares the window and inflates the layout, then positions the
 * control block with the constructor's gravity. Each button is wired to a listener holding this
 * object or the dialog, and listeners reach the player through owner. The nested classes handle
 * the control block, timetable and seek-right buttons. A window-token failure on show is logged
 * instead of thrown.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.actions4.ViewAnimations;
import playback.PlaybackState;
import app.core.AppConfig;
import app.actions2.ActionClickListener2;
import app.actions2.ClickDispatcher2;
import app.actions2.MultiClickAction;
import app.actions2.ViewClickDispatcher;

import wl.dair.iptv.R;

public final class OneHandControlDialog {
    public final int gravity;
    public final PlaybackState owner;

    public OneHandControlDialog(int gravity, PlaybackState playbackState) {
        this.gravity = gravity;
        this.owner = playbackState;
    }

    public final void show() {
        // The dialog is tied to the playback activity, so showing it needs that activity's window
        // token, as the catch below handles.
        Dialog dialog = new Dialog(this.owner.activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // no dimming behind the dialog
            window.clearFlags(2);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // A transparent background removes the default dialog frame, so only the layout's own
            // views are visible.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        // Removing the title must happen before setContentView, because Android rejects the
        // request afterwards with an exception.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.one_hand_control_widget);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT for both sizes, so the window fills the screen and the click
            // catcher covers everything outside the block.
            window3.setLayout(-1, -1);
        }
        View configurationSettings = dialog.findViewById(R.id.click_catcher);
        if (configurationSettings != null) {
            configurationSettings.setOnClickListener(new ActionClickListener2(2, dialog));
        }
        View divControlBlock = dialog.findViewById(R.id.div_control_block);
        if (divControlBlock != null) {
            // The cast requires the block's parent in the layout to be a FrameLayout, and gravity
            // then places the block inside it.
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) divControlBlock.getLayoutParams();
            layout.gravity = this.gravity;
            divControlBlock.setLayoutParams(layout);
            divControlBlock.setOnClickListener(new BlockClickListener());
        }
        // Each lookup is null-checked, so a layout without a given button leaves that control
        // unwired.
        View buttonPrev = dialog.findViewById(R.id.btn_prev);
        if (buttonPrev != null) {
            buttonPrev.setOnClickListener(new MultiClickAction(3, this));
        }
        View buttonMenu = dialog.findViewById(R.id.btn_menu);
        if (buttonMenu != null) {
            buttonMenu.setOnClickListener(new MenuClickListener(dialog, 1, this));
        }
        View buttonNext = dialog.findViewById(R.id.btn_next);
        if (buttonNext != null) {
            buttonNext.setOnClickListener(new ClickDispatcher2(3, this));
        }
        View buttonSeekLeft = dialog.findViewById(R.id.btn_seek_left);
        if (buttonSeekLeft != null) {
            buttonSeekLeft.setOnClickListener(new ViewClickDispatcher(3, this));
        }
        View buttonTimetable = dialog.findViewById(R.id.btn_timetable);
        if (buttonTimetable != null) {
            buttonTimetable.setOnClickListener(new DialogActionListener(dialog, 0, this));
        }
        View buttonSeekRight = dialog.findViewById(R.id.btn_seek_right);
        if (buttonSeekRight != null) {
            buttonSeekRight.setOnClickListener(new ClickDispatcher(1, this));
        }
        try {
            dialog.show();
            // The animation receives a lookup rather than the view, and fetches content_wrapper
            // from the dialog when it runs.
            ViewAnimations.playScaleFadeIn(new ContentWrapperLookup(dialog));
        } catch (WindowManager.BadTokenException e) {
            AppConfig.logError(null, e);
        }
    }
    /** Clicks on the button block stay there, so they do not reach the click catcher behind it. */
    public static final class BlockClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
        }
    }

    /** Kind 0 (timetable): closes the overlay and shows the playing channel's timetable. */
    public static final class DialogActionListener implements View.OnClickListener {
        public final Dialog dialog;
        public final int kind;
        public final OneHandControlDialog owner;

        public DialogActionListener(Dialog dialog, int kind, OneHandControlDialog owner) {
            this.dialog = dialog;
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            // The overlay closes before the timetable opens on the same activity for the currently
            // playing channel.
            this.dialog.dismiss();
            PlaybackState state = this.owner.owner;
            new ScreenState(state, 5, null, state.channel, 4).show(state.activity);
        }
    }

    /** Kind 1 (seek right): moves the playback 10 s forward. */
    public static final class ClickDispatcher implements View.OnClickListener {
        public final int kind;
        public final OneHandControlDialog owner;

        public ClickDispatcher(int kind, OneHandControlDialog owner) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            app.playlist2.CodecPlayer player = this.owner.owner.activity.getPlayer();
            player.seek(player.getPositionMs() + 10000L);
        }
    }
}
