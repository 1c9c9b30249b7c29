/*
 * Hosts the channel list screen. onCreate builds a ChannelListFragment, hands it auto-open channel
 * and VOD hints from the intent extras, and either adopts a fragment the system restored or adds
 * the new one, keeping a weak reference to it. findActiveFragment turns that reference into a live
 * fragment for back handling and onReady. A premium flag, read once, unlocks rotation and lets
 * portraitMode follow the configuration. Back presses pass through several stages before the
 * activity leaves on a second press.
 */
package studio.daldefen.ottnavigator;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.core.AppConfig;
import app.dialogs.PlayerSettingsDialog;
import app.lifecycle.BaseActivity;
import app.lifecycle.BaseFragment;
import settings.AppSettings;
import app.actions3.ViewVisibilityRunnable;
import app.actions4.DeviceCapabilities;
import app.actions4.BitmapCache;
import app.actions4.SupportSettings;

import wl.dair.iptv.R;

public final class MainActivity extends BaseActivity {
    /**
     * Shared by all instances; it is set only while the premium flag is on, from onCreate and from
     * orientation changes.
     */
    public static boolean portraitMode;
    /**
     * Kotlin's lazy reads the premium setting through PremiumStateSupplier on first use and keeps
     * that value for the rest of the process, so later changes to the setting are not seen here.
     */
    public static final Lazy premiumLazy = LazyKt.lazy(PremiumStateSupplier.INSTANCE);
    /**
     * Time of the last back press that showed the exit hint, in clock milliseconds plus
     * AppConfig.timeOffset; it starts at 0, so a first press shows the hint.
     */
    public long lastBackPressed;
    /**
     * Weak so that the activity does not keep a removed fragment alive; it is read through
     * findActiveFragment.
     */
    public WeakReference<ChannelListFragment> activeFragmentRef;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((Boolean) premiumLazy.getValue()) {
            // Value 2 is the user-chosen orientation, which lets the screen rotate; portraitMode
            // starts true here and onConfigurationChanged keeps it current.
            setRequestedOrientation(2);
            portraitMode = true;
        }
        ChannelListFragment channelListFragment = new ChannelListFragment();
        // A null bundle means a fresh start rather than a restore after recreation.
        channelListFragment.firstLaunch = bundle == null;
        Intent intent = getIntent();
        Bundle extras;
        String string;
        if (intent != null && (extras = intent.getExtras()) != null) {
            string = extras.getString("_auto_open_ch_id");
        } else {
            string = null;
        }
        if (string != null) {
            channelListFragment.autoOpenChannelId = string;
            Intent intent2 = getIntent();
            Bundle extras2;
            long from;
            if (intent2 != null && (extras2 = intent2.getExtras()) != null) {
                from = extras2.getLong("_auto_open_vid_from");
            } else {
                from = 0L;
            }
            Intent intent3 = getIntent();
            Bundle extras3;
            long position;
            if (intent3 != null && (extras3 = intent3.getExtras()) != null) {
                position = extras3.getLong("_auto_open_vid_pos");
            } else {
                position = 0L;
            }
            // The resume pair is set only when both extras are positive; a missing extra reads as
            // 0 and drops the pair, e.g. from 5000 with no position.
            if (from > 0L && position > 0L) {
                channelListFragment.autoOpenVodPosition = new Pair<>(from, position);
            }
        }
        Intent intent4 = getIntent();
        if (intent4 != null) {
            Bundle extras4 = intent4.getExtras();
            if (extras4 != null) {
                String vodId = extras4.getString("_auto_open_vod_id");
                if (vodId != null) {
                    channelListFragment.autoOpenVodId = vodId;
                }
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment restored = fragmentManager.findFragmentById(android.R.id.content);
        // If the system restored a ChannelListFragment into the content container, that instance
        // is kept, and the one configured above is dropped together with its auto-open hints.
        if (restored instanceof ChannelListFragment) {
            activeFragmentRef = new WeakReference<>((ChannelListFragment) restored);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, channelListFragment);
        transaction.commit();
        activeFragmentRef = new WeakReference<>(channelListFragment);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if ((Boolean) premiumLazy.getValue()) {
            int orientation = configuration.orientation;
            // Orientation 1 is portrait and 2 is landscape; any other value leaves portraitMode
            // unchanged.
            if (orientation == 1) {
                portraitMode = true;
            } else if (orientation == 2) {
                portraitMode = false;
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 84 is the search key
        if (keyCode == 84) {
            // Without speech support the search key falls through to the default handling; with
            // it, the key is consumed whether or not the user is premium.
            if (DeviceCapabilities.isSpeechAvailable()) {
                if (App2.AppContextHolder.get().isPremium()) {
                    new PlayerSettingsDialog(this, null, false, false, true, null, null, 110);
                } else {
                    BitmapCache.showMessage(this, App2.AppContextHolder.get().getString(R.string.feature_requires_premium), null);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onBackPressed() {
        ChannelListFragment activeFragment = findActiveFragment();
        Reference childRef;
        Fragment child;
        // The child comes from the active fragment's activeRef, which may be null or already
        // cleared.
        if (activeFragment != null && (childRef = activeFragment.activeRef) != null) {
            child = (Fragment) childRef.get();
        } else {
            child = null;
        }
        if (child instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) child;
            View view;
            boolean visible = baseFragment.isAdded() && !baseFragment.isHidden()
                    && (view = baseFragment.getView()) != null && view.getWindowToken() != null
                    && baseFragment.getView().getVisibility() == 0;
            // A visible fullscreen child makes back do nothing further here.
            if (visible && baseFragment.isFullscreen()) {
                return;
            }
        }
        ChannelListFragment fragment = findActiveFragment();
        if (fragment != null) {
            View placeholder = fragment.placeholderView;
            // 8 is View.GONE; this panel call runs on every such press, including presses that go
            // on to show the exit hint.
            if (placeholder.getVisibility() == 8) {
                ChannelListFragment.hidePanel(fragment, false, true, false, 5);
            }
        }
        // For premium users with this setting on, back never leaves the activity.
        if (AppSettings.disableBackExit.get(true)) {
            if (App2.AppContextHolder.get().isPremium()) {
                return;
            }
        }
        // A second press within two seconds leaves the screen
        if (!(lastBackPressed + 2000 < System.currentTimeMillis() + AppConfig.timeOffset)) {
            super.onBackPressed();
            return;
        }
        BitmapCache.showMessage(this, App2.AppContextHolder.get().getString(R.string.press_back_once_more_to_exit), null);
        // Example: a hint at 10000 ms stores 10000; a press at 11500 leaves because 12000 < 11500
        // is false, while a press at 12500 shows the hint again and restarts the window.
        lastBackPressed = System.currentTimeMillis() + AppConfig.timeOffset;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final String getActivityName() {
        return (String) SupportSettings.mainActivityName.getValue();
    }

    @Override
    public final void onReady() {
        ChannelListFragment activeFragment = findActiveFragment();
        if (activeFragment != null) {
            App2.AppContextHolder.ensureReady();
            View view = activeFragment.placeholderView;
            long longValue = -1L;
            WeakReference weakReference = new WeakReference<>(view);
            // The runnable holds the placeholder view weakly along with the fragment; with the
            // delay fixed at -1, it is posted to the main handler at once.
            ViewVisibilityRunnable viewVisibilityRunnable = new ViewVisibilityRunnable(weakReference, activeFragment);
            if (longValue <= 0L) {
                AppConfig.mainHandler.getValue().post(viewVisibilityRunnable);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(viewVisibilityRunnable, longValue);
            }
        }
    }

    public final ChannelListFragment findActiveFragment() {
        WeakReference<ChannelListFragment> reference = activeFragmentRef;
        // A null or collected reference yields null.
        ChannelListFragment fragment = reference != null ? reference.get() : null;
        // Only a fragment that is added, shown, resumed and not being removed counts
        if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.isResumed() && !fragment.isRemoving()) {
            return fragment;
        }
        return null;
    }
}
