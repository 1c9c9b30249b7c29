package app.lifecycle;

import android.app.Activity;
import android.view.View;

import settings.AppRuntime;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * A wallpaper cell of the chooser: stores the picked wallpaper (its index; -99 random, -1 none),
 * closes the chooser and redraws the main screen with it.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;
    public final WallpaperChooser.WallpaperDialog dialog;

    public WallpaperClickListener(int index, Activity activity, WallpaperChooser.WallpaperDialog dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppRuntime.WALLPAPER_ID.setInt(this.index);
        this.dialog.getDialog().dismiss();
        if (this.activity instanceof MainActivity) {
            ChannelListFragment fragment = ((MainActivity) this.activity).findActiveFragment();
            if (fragment != null) {
                ChannelListFragment.refresh(fragment.content);
            }
        }
    }
}
