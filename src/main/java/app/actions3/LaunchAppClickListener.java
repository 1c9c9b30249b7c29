/*
 * Launches another installed app by package name when clicked. It prefers the app's TV launcher
 * intent, falls back to the regular launch intent, and starts the activity from the fragment's
 * host activity. Exceptions are reported instead of thrown.
 */
package app.actions3;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class LaunchAppClickListener implements View.OnClickListener {
    public final PackageManager packageManager;
    public final String packageName;
    public final ChannelListFragment fragment;

    @Override
    public final void onClick(View view) {
        PackageManager packageManager = this.packageManager;
        String name = this.packageName;
        Fragment host = this.fragment;
        Function1<? super View, Unit> clickHandler = ChannelListFragment.clickHandler;
        try {
            // Apps without a TV launcher entry return null here, so the standard launch intent is
            // tried next.
            Intent leanbackLaunchIntentForPackage = packageManager.getLeanbackLaunchIntentForPackage(name);
            if (leanbackLaunchIntentForPackage == null) {
                leanbackLaunchIntentForPackage = packageManager.getLaunchIntentForPackage(name);
            }
            host.requireActivity().startActivity(leanbackLaunchIntentForPackage);
        } catch (Exception e) {
            // Catching here keeps a failed launch, such as ActivityNotFoundException from
            // startActivity, from ending the click with an uncaught exception.
            AppConfig.reportError(null, e);
        }
    }

    public LaunchAppClickListener(PackageManager packageManager, String name, ChannelListFragment channelListFragment) {
        this.packageManager = packageManager;
        this.packageName = name;
        this.fragment = channelListFragment;
    }
}
