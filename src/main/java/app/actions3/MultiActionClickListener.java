/*
 * Routes one click to one of five actions chosen by the type code. Provider editing is the long
 * path. It copies the edit fragment's fields into a playlist item, either found by the stored key
 * or built fresh from the provider. It then turns the server choice into a server value or a
 * provider type, settles the active flag, and writes extra attributes for hidden providers.
 * Finally it hands the item to an ApplyProviderWidget. The other paths open the provider list,
 * show the player menu or a locked message, show a result dialog, or run a premium-only action.
 */
package app.actions3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import strings.LookupStrings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.concurrent.Semaphore;

import kc.StringMap;
import app.dialogs.ApplyProviderWidget;
import app.dialogs.PlayerSettingsDialog;
import playback.PlaybackState;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import browser.PremiumAction;
import app.actions2.ProviderEditFragment;
import settings.ActionMenus;
import settings.ResultDialog;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import app.util.StringUtils;
import app.actions4.BitmapCache;
import app.actions4.Menus;
import app.actions4.UpdateHelper;
import wl.dair.iptv.R;

/**
 * Click listener whose action is chosen by type. The payload's class must match the branch: 0
 * ChannelListFragment, 1 ProviderEditFragment, 2 PlayerHud, 3 PlayerSettingsDialog, any other value
 * PremiumAction. A mismatched pair throws ClassCastException only when clicked, not when
 * constructed.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = null;
        switch (this.type) {
            case 0:
                ChannelListFragment channelListFragment = (ChannelListFragment) this.payload;
                // The provider list opens only while a provider prompt is set; otherwise the click
                // does nothing.
                if (channelListFragment.providerPrompt != null) {
                    Function0 pendingAction = ActionMenus.pendingActions;
                    ActionMenus.showProviders(channelListFragment.requireActivity());
                    return;
                }
                return;
            case 1:
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) this.payload;
                int i10 = ProviderEditFragment.DEFAULT_FLAGS;
                LookupStrings.get(-198659750202623L);
                View view2 = providerEditFragment.returnButton;
                if (view2 == null) {
                    LookupStrings.get(-198689814973695L);
                    view2 = null;
                }
                view2.requestFocus();
                String str = providerEditFragment.providerKey;
                PlaylistManager.PlaylistItem findItemById;
                // With no stored key, or when the lookup yields nothing, a fresh item is built
                // from the provider's name, its display title and the provider itself.
                if (str == null) {
                    findItemById = null;
                } else {
                    PlaylistManager playlistManager = PlaylistManager.INSTANCE;
                    int itemId = 0;
                    try {
                        itemId = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        // an unparsable key looks up item 0
                    }
                    findItemById = PlaylistManager.findItemById(itemId, false);
                }
                if (findItemById == null) {
                    SettingItem settingItem = providerEditFragment.provider;
                    if (settingItem == null) {
                        LookupStrings.get(-198732764646655L);
                        settingItem = null;
                    }
                    String str2 = settingItem.name;
                    SettingItem settingItem2 = providerEditFragment.provider;
                    if (settingItem2 == null) {
                        LookupStrings.get(-198749944515839L);
                        settingItem2 = null;
                    }
                    String resolveTitle = settingItem2.getDisplayTitle();
                    SettingItem settingItem3 = providerEditFragment.provider;
                    if (settingItem3 == null) {
                        LookupStrings.get(-198767124385023L);
                        settingItem3 = null;
                    }
                    findItemById = new PlaylistManager.PlaylistItem(str2, resolveTitle, settingItem3);
                }
                // The key is rewritten from the item's id, so a later click parses it, finds this
                // same item, and updates it instead of building another.
                providerEditFragment.providerKey = String.valueOf(findItemById.id);
                boolean z10 = false;
                View view3 = providerEditFragment.nameValue;
                if (view3 == null) {
                    LookupStrings.get(-198784304254207L);
                    view3 = null;
                }
                // Visibility 0 is View.VISIBLE, so a hidden name field is ignored even when it
                // holds text.
                if (view3.getVisibility() == 0) {
                    z10 = true;
                }
                String itemName = null;
                boolean nameSet = false;
                if (z10) {
                    TextView textView2 = providerEditFragment.nameValue;
                    if (textView2 == null) {
                        LookupStrings.get(-198827253927167L);
                        textView2 = null;
                    }
                    // A name from the visible field is used when nullIfBlank returns non-null.
                    // Otherwise the name comes from UpdateHelper.uniqueName, based on the item and
                    // the URL field.
                    if (StringUtils.nullIfBlank(textView2.getText().toString()) != null) {
                        TextView textView3 = providerEditFragment.nameValue;
                        if (textView3 == null) {
                            LookupStrings.get(-198870203600127L);
                            textView3 = null;
                        }
                        itemName = StringUtils.nullIfBlank(textView3.getText().toString());
                        nameSet = true;
                    }
                }
                if (!nameSet) {
                    TextView textView = providerEditFragment.urlValue;
                    if (textView == null) {
                        LookupStrings.get(-198913153273087L);
                        textView = null;
                    }
                    itemName = UpdateHelper.uniqueName(findItemById, StringUtils.nullIfBlank(textView.getText().toString()), null, 4);
                }
                findItemById.name = itemName;
                TextView textView4 = providerEditFragment.urlValue;
                if (textView4 == null) {
                    LookupStrings.get(-198951807978751L);
                    textView4 = null;
                }
                // URL, login, password and token are each stored as the nullIfBlank result of
                // their own field, replacing whatever the item held before.
                findItemById.url = StringUtils.nullIfBlank(textView4.getText().toString());
                TextView textView5 = providerEditFragment.loginValue;
                if (textView5 == null) {
                    LookupStrings.get(-198990462684415L);
                    textView5 = null;
                }
                findItemById.login = StringUtils.nullIfBlank(textView5.getText().toString());
                TextView textView6 = providerEditFragment.passValue;
                if (textView6 == null) {
                    LookupStrings.get(-199037707324671L);
                    textView6 = null;
                }
                findItemById.pass = StringUtils.nullIfBlank(textView6.getText().toString());
                TextView textView7 = providerEditFragment.tokenValue;
                if (textView7 == null) {
                    LookupStrings.get(-199080656997631L);
                    textView7 = null;
                }
                findItemById.token = StringUtils.nullIfBlank(textView7.getText().toString());
                AdapterView adapterView = providerEditFragment.serverSpinner;
                if (adapterView == null) {
                    LookupStrings.get(-199127901637887L);
                    adapterView = null;
                }
                // The spinner selection is turned into text with toString. With no selection,
                // selectedServer is null and the whole server block is skipped, leaving the item's
                // server and type as they were.
                Object selectedItem = adapterView.getSelectedItem();
                String selectedServer = StringUtils.nullIfBlank(selectedItem != null ? selectedItem.toString() : null);
                if (selectedServer != null) {
                    SettingItem settingItem4 = providerEditFragment.provider;
                    if (settingItem4 == null) {
                        LookupStrings.get(-199179441245439L);
                        settingItem4 = null;
                    }
                    int length = settingItem4.keys.length;
                    String str3 = null;
                    // Pairs keys with aliases by index, so aliases needs at least as many entries
                    // as keys. With keys [a, b], aliases [x, y] and selection b, str3 becomes y. A
                    // selection listed twice takes the last alias, and an absent one leaves str3
                    // null.
                    for (int i11 = 0; i11 < length; i11++) {
                        SettingItem settingItem5 = providerEditFragment.provider;
                        if (settingItem5 == null) {
                            LookupStrings.get(-199196621114623L);
                            settingItem5 = null;
                        }
                        if (Intrinsics.areEqual(settingItem5.keys[i11], selectedServer)) {
                            SettingItem settingItem6 = providerEditFragment.provider;
                            if (settingItem6 == null) {
                                LookupStrings.get(-199213800983807L);
                                settingItem6 = null;
                            }
                            str3 = settingItem6.aliases[i11];
                        }
                    }
                    boolean resolveType = true;
                    SettingItem settingItem7 = providerEditFragment.provider;
                    if (settingItem7 == null) {
                        LookupStrings.get(-199230980852991L);
                        settingItem7 = null;
                    }
                    // For the two provider names compared here, the alias picks the provider type
                    // below. For every other provider, the alias is stored as the item's server
                    // and the type is left unchanged.
                    if (!Intrinsics.areEqual(settingItem7.name, LookupStrings.get(-199248160722175L))) {
                        SettingItem settingItem8 = providerEditFragment.provider;
                        if (settingItem8 == null) {
                            LookupStrings.get(-199265340591359L);
                            settingItem8 = null;
                        }
                        if (!Intrinsics.areEqual(settingItem8.name, LookupStrings.get(-199282520460543L))) {
                            findItemById.server = str3;
                            resolveType = false;
                        }
                    }
                    if (resolveType) {
                        // The alias picks one of three provider lookups. Each replaces the
                        // fragment's provider and sets the item's type. A null or unmatched alias
                        // takes the final branch.
                        if (Intrinsics.areEqual(str3, LookupStrings.get(-199303995297023L))) {
                            providerEditFragment.provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-199312585231615L));
                            findItemById.type = LookupStrings.get(-199334060068095L);
                        } else if (Intrinsics.areEqual(str3, LookupStrings.get(-199355534904575L))) {
                            providerEditFragment.provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-199364124839167L));
                            findItemById.type = LookupStrings.get(-199381304708351L);
                        } else {
                            providerEditFragment.provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-199398484577535L));
                            findItemById.type = LookupStrings.get(-199415664446719L);
                        }
                    }
                }
                // The fragment's active flag is copied, but an inactive item is forced active when
                // hasActiveItems reports none.
                boolean z11 = providerEditFragment.active;
                findItemById.active = z11;
                if (!z11) {
                    PlaylistManager playlistManager2 = PlaylistManager.INSTANCE;
                    if (!PlaylistManager.hasActiveItems()) {
                        findItemById.active = true;
                    }
                }
                SettingItem settingItem10 = providerEditFragment.provider;
                if (settingItem10 == null) {
                    LookupStrings.get(-199432844315903L);
                    settingItem10 = null;
                }
                // Hidden providers store their three parameter fields as item attributes. A field
                // for which nullIfBlank returns null stores a fixed default from LookupStrings
                // instead.
                if (settingItem10.isHidden()) {
                    String key1 = LookupStrings.get(-199450024185087L);
                    TextView textView9 = providerEditFragment.param1Value;
                    if (textView9 == null) {
                        LookupStrings.get(-199475793988863L);
                        textView9 = null;
                    }
                    String y9 = StringUtils.nullIfBlank(textView9.getText().toString());
                    String value1 = y9 == null ? LookupStrings.get(-199527333596415L) : y9;
                    StringMap<String, String> attrs = findItemById.attrs;
                    attrs.put(key1, value1);
                    String key2 = LookupStrings.get(-199531628563711L);
                    TextView textView10 = providerEditFragment.param2Value;
                    if (textView10 == null) {
                        LookupStrings.get(-199544513465599L);
                        textView10 = null;
                    }
                    String y10 = StringUtils.nullIfBlank(textView10.getText().toString());
                    attrs.put(key2, y10 == null ? LookupStrings.get(-199596053073151L) : y10);
                    String key3 = LookupStrings.get(-199600348040447L);
                    TextView textView11 = providerEditFragment.param3Value;
                    if (textView11 == null) {
                        LookupStrings.get(-199630412811519L);
                        textView11 = null;
                    }
                    String y11 = StringUtils.nullIfBlank(textView11.getText().toString());
                    attrs.put(key3, y11 == null ? LookupStrings.get(-199681952419071L) : y11);
                }
                providerEditFragment.setApplyVisible(false);
                SettingItem settingItem11 = providerEditFragment.provider;
                if (settingItem11 == null) {
                    LookupStrings.get(-199686247386367L);
                    settingItem11 = null;
                }
                // The item, the provider (possibly replaced above) and the fragment's activity go
                // to ApplyProviderWidget, which receives the activity through onAttach; nothing
                // else follows in this branch.
                ApplyProviderWidget applyProviderWidget = new ApplyProviderWidget(findItemById, false, settingItem11, null, 10);
                FragmentActivity hostActivity = providerEditFragment.requireActivity();
                LookupStrings.get(-199703427255551L);
                applyProviderWidget.onAttach(hostActivity);
                return;
            case 2:
                PlayerHud playerHud = (PlayerHud) this.payload;
                PlaybackState playbackState = playerHud.state;
                if (playbackState == null) {
                    playbackState = null;
                }
                // While playback is paused, the HUD shows the screen-is-locked message in place of
                // the player menu.
                if (playbackState.paused) {
                    boolean initialized = BitmapCache.initialized;
                    PlayerActivity playerActivity2 = playerHud.activity;
                    if (playerActivity2 != null) {
                        playerActivity = playerActivity2;
                    }
                    App2 app = App2.instance;
                    BitmapCache.showMessage(playerActivity, App2.AppContextHolder.get().getString(R.string.screen_is_locked), null);
                    return;
                }
                Semaphore semaphore = Menus.lock;
                PlayerActivity playerActivity3 = playerHud.activity;
                if (playerActivity3 != null) {
                    playerActivity = playerActivity3;
                }
                // Otherwise the player menu opens for the HUD's activity with the current playback
                // state.
                Menus.showPlayerMenu(playerActivity, playbackState);
                return;
            case 3:
                PlayerSettingsDialog searchResultState = (PlayerSettingsDialog) this.payload;
                new ResultDialog().show(searchResultState.target, null);
                return;
            default:
                PremiumAction premiumAction = (PremiumAction) this.payload;
                App2 app2 = App2.instance;
                // Premium users run the action directly. Others get a toast with the
                // feature-requires-premium string for the action's owner, and the action is not
                // run.
                if (App2.AppContextHolder.get().isPremium()) {
                    premiumAction.run();
                    return;
                }
                boolean initialized2 = BitmapCache.initialized;
                BitmapCache.showToast(R.string.feature_requires_premium, premiumAction.owner, null);
                return;
        }
    }

    public MultiActionClickListener(int i10, Object obj) {
        this.type = i10;
        this.payload = obj;
    }
}
