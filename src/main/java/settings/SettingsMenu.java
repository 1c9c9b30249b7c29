/*
 * Builds the main settings screen as a tree of PreferenceItem rows whose titles, icons, conditions
 * and reactions are this package's singleton lambdas. The constructor wraps the array from
 * createItems as the child list of a root item. One child is itself a submenu holding the module
 * toggles. Rows bind AppSettings entries or the runtime sync registry, and every lambda receives
 * an ActionContext when the menu invokes it.
 */
package settings;

import kotlin.collections.CollectionsKt;
import mc.SyncRegistry;

public final class SettingsMenu extends PreferenceItem {
    public SettingsMenu() {
        // The root item is titled by PlayerSelectLabel and built with ItemSize58Provider.
        // createItems runs on each construction, so every SettingsMenu gets fresh row objects
        // apart from the two static items.
        super(false, PlayerSelectLabel.INSTANCE, null, null, ItemSize58Provider.INSTANCE, null, null, null, null, null, null, null, null, CollectionsKt.listOf(createItems()), null, null, false, null, false, false, false, 4186093);
    }

    // Entries of the main settings screen, in display order.
    private static PreferenceItem[] createItems() {
        // The registry reference is captured when the menu is built, so the row bound to it keeps
        // that instance.
        SyncRegistry adapter = AppRuntime.syncRegistry;
        // reloadItem and epgItem are already set by class initialization before any constructor
        // reaches here, and they are shared by all menus. Slot 13 always holds a Boolean lambda
        // (NotSignedIn checks, PlaybackFlag labels, ProfileLabel, VerticalViewCheck). Slot 15
        // holds reactions to toggled settings such as CastToChromecast, ShowBottomBar or the
        // restart notices. Slot 16 holds row actions such as ReloadDataAction and
        // SystemIntentsAction. The show-IP row additionally passes PlayerSelectDialog, which opens
        // only for a confirmed context.
        return new PreferenceItem[]{reloadItem, epgItem, new PreferenceItem(false, EnabledModulesLabel.INSTANCE, null, null, MenuIconD2Provider.INSTANCE, null, null, null, null, null, null, null, null, CollectionsKt.listOf(
                    (PreferenceItem[]) new PreferenceItem[]{
                            new PreferenceItem(false, LiveMenuLabel.INSTANCE, null, null, null, null, null, AppSettings.liveMenuSetting, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
                            new PreferenceItem(false, TvGuideLabel.INSTANCE, null, null, null, null, null, AppSettings.tvGuideSetting, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
                            new PreferenceItem(false, ArchiveMenuLabel.INSTANCE, null, null, null, null, null, AppSettings.archiveMenuSetting, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
                            new PreferenceItem(false, VodMenuLabel.INSTANCE, null, null, null, null, null, AppSettings.vodMenuSetting, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
                            new PreferenceItem(false, StudioModeLabel.INSTANCE, null, null, null, null, null, AppSettings.studioModeSetting, null, null, null, null, PlaybackFlagBLabel.INSTANCE, null, null, null, false, null, false, false, false, 4190077),
                            new PreferenceItem(false, PipTitleLabel.INSTANCE, null, null, null, null, null, AppSettings.pipTitleSetting, null, null, null, null, null, null,
                                    null, null, false, null, false, false, false, 4194173),
                            new PreferenceItem(false, ChromecastLabel.INSTANCE, null, null, null, null, null, AppSettings.chromecastSetting, null, null, null, null, ProfileLabel.INSTANCE, null, CastToChromecast.INSTANCE, null, false, null, false, false, false, 4173693)}),
                    null, null, false,
                    null, false, true,
                    false, 3661805),
                new SettingsHeader(ExtendedSettingsLabel.INSTANCE, InvertedFlag.INSTANCE),
                new PreferenceItem(false, null, null, null, ItemSize54Provider.INSTANCE, null, null, null, adapter, null, null, null, null, null, RefreshMainScreen.INSTANCE, null, false, null, false, true, false, 3653359),
                new PreferenceItem(false, ExtAppOnHomeLabel.INSTANCE, null, null, MenuIconZ2Provider.INSTANCE, null, null, null, null, null, null, null, PlaybackFlagLabel.INSTANCE, null, null, ReloadDataAction.INSTANCE, true, null, false, true, false, 3567597),
                new PreferenceItem(false, SystemIntentsLabel.INSTANCE, null, null, ItemSize73Provider.INSTANCE, null, null, null, null, null, null, null, null, null, null, SystemIntentsAction.INSTANCE, true, null, false, false, true, 3047405),
                new PreferenceItem(false, LauncherModeLabel.INSTANCE, null, null, null, null, null, AppSettings.launcherModeSetting, null, null, null, null, NotSignedInFlag.INSTANCE, null, null, null, false, null, false, false, true, 3141501),
                new PreferenceItem(false, LauncherLeftLabel.INSTANCE, null, null, null, null, null, AppSettings.launcherLeftSetting, null, null, null, null, NotSignedInCheck.INSTANCE, null, ShowBottomBar.INSTANCE, null, false, null, false, true, false, 3649405),
                new PreferenceItem(false, LauncherBottomLabel.INSTANCE, null, null, null, null, null, AppSettings.launcherBottomSetting, null, null, null, null, NotSignedInCheckTwo.INSTANCE, null, RestartNoticeTwo.INSTANCE, null, false, null, false, true, false, 3649405),
                new PreferenceItem(false, ShowIpAddressLabel.INSTANCE, null, null, null, null, null, AppSettings.showIpSetting, null, null, null, null, null, null, HideMainOverlay.INSTANCE, null, false, PlayerSelectDialog.INSTANCE, false, true, false, 3522429),
                new PreferenceItem(false, VerticalViewLabel.INSTANCE, null, null, null, null, null, AppSettings.verticalViewSetting, null,
                        null, null, null, VerticalViewCheck.INSTANCE, null, RestartRequiredNotice.INSTANCE, null, false, null, false, false,
                        false, 4173693)};
    }

    /**
     * Row for reloading provider data. ProviderListGetter sits in its Boolean slot and
     * ShowProvidersDialog in its action slot. Being static, the same instance appears in every
     * menu built.
     */
    public static final PreferenceItem reloadItem = new PreferenceItem(false, ReloadDataLabel.INSTANCE, null, null, MenuIconT1Provider.INSTANCE, null, null, null, null, null, null, null, ProviderListGetter.INSTANCE, null, null, ShowProvidersDialog.INSTANCE, false, null, false, false,
            false, 4157421);
    /**
     * Its Boolean slot holds HasLiveCheck and its action slot LiveDataHandler, and both depend on
     * the same TimedCache sync state.
     */
    public static final PreferenceItem epgItem = new PreferenceItem(false, EpgLabel.INSTANCE, null, null, MenuIconV1Provider.INSTANCE, null, null, null, null, null, null, null, HasLiveCheck.INSTANCE, null, null, LiveDataHandler.INSTANCE, false, null, false, false,
            false, 4157421);
}
