/*
 * Opens a provider edit screen. The nested launcher checks preconditions, stores an optional weak
 * reference to the ProvidersScreen, and starts this activity with the template name and an
 * optional provider id as intent extras. onCreate copies those extras into fragment arguments
 * under looked-up keys and adds a ProviderEditFragment to the content container. Both entry points
 * return at once while TimedCache.ready is true. callbackRef is static state shared with later
 * readers and is reset on every launch.
 */
package app.actions3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import strings.LookupStrings;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.actions2.ProviderEditFragment;
import app.actions2.ProvidersScreen;

import app.actions4.BitmapCache;
import app.actions4.SupportSettings;
import app.actions4.LocaleHelper;

import app.lifecycle.BaseActivity;

import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;


import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import wl.dair.iptv.R;

// Hosts the provider edit fragment.
public final class ProviderEditActivity extends BaseActivity {

    /**
     * Being weak, it lets a finished ProvidersScreen be garbage collected; readers must handle
     * both null and a cleared reference.
     */
    public static WeakReference<ProvidersScreen> callbackRef;

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context with the resolved language before the activity uses it, so
        // resources load in that locale.
        super.attachBaseContext(LocaleHelper.applyLocale(context, LocaleHelper.resolveLanguage(context), false));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (TimedCache.ready) {
            return;
        }
        // getExtras can be null when the activity starts without extras; both values then stay
        // null and the fragment gets an empty bundle.
        BaseBundle extras = getIntent().getExtras();
        Fragment fragment = new ProviderEditFragment();
        String providerId = null;
        String template;
        if (extras != null) {
            template = extras.getString("prov_tpl");
        } else {
            template = null;
        }
        if (extras != null) {
            providerId = extras.getString("prov_id");
        }
        Bundle args = new Bundle();
        if (template != null) {
            // The keys change here: the intent uses prov_tpl and prov_id, while the fragment's
            // keys come from LookupStrings.
            args.putString(LookupStrings.get(-186543647460607L), template);
        }
        if (providerId != null) {
            args.putString(LookupStrings.get(-186582302166271L), providerId);
        }
        fragment.setArguments(args);
        FragmentManager manager = getSupportFragmentManager();
        manager.getClass();
        // After a configuration change, the restored fragment already sits in the content
        // container, so adding another would stack a second copy; in that case the new fragment is
        // discarded.
        if (manager.findFragmentById(android.R.id.content) != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(android.R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public final String getActivityName() {
        // The name comes from a lazily built config value, so it is computed once.
        return (String) SupportSettings.lazyConfig22.getValue();
    }

    public static final class ProviderEditLauncher {

        public static void launch(Activity activity, SettingItem settingItem, PlaylistManager.PlaylistItem playlistItem, ProvidersScreen screen) {
            if (TimedCache.ready) {
                return;
            }
            if (settingItem == null) {
                return;
            }
            // Items that isAllowed rejects show a can_not_be_edited toast instead of opening the
            // editor. A null item skips this check and sends no prov_id.
            if (playlistItem != null && !playlistItem.isAllowed()) {
                App2 app = App2.instance;
                BitmapCache.showToast(activity, activity.getString(R.string.can_not_be_edited), null);
                return;
            }
            // Cleared first, so a launch without a screen never keeps the previous screen's
            // reference.
            ProviderEditActivity.callbackRef = null;
            if (screen != null) {
                ProviderEditActivity.callbackRef = new WeakReference<>(screen);
            }
            Intent intent = new Intent(activity, ProviderEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("prov_tpl", settingItem.name);
            if (playlistItem != null) {
                // The numeric id is sent as a string.
                bundle.putString("prov_id", String.valueOf(playlistItem.id));
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
