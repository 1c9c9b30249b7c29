/*
 * Installs the app's customizations by writing static hooks in other modules when constructed.
 * These cover menu action suppliers and list transforms, the setting item supplier and filter,
 * default preference values, the EPG user agent, updater URL suppliers, sync registry entries and
 * the wallpaper chooser. The instance itself holds nothing, and each effect is a static write.
 * Code that reads these hooks before the constructor runs sees their earlier values. The singleton
 * functions in this package are what get plugged into most of these hooks.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.MapsKt;
import strings.LookupStrings;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import download.EpgDownloader;
import mc.SyncRegistry;
import app.lifecycle.WallpaperChooser;
import app.actions3.ChannelFilter;
import app.actions3.ConcatListFunction;
import app.actions3.NewPlaceholderFunction;
import app.actions3.ServiceAvailabilityFunction;
import app.actions3.SettingsItemsSupplier;
import app.actions3.StartupTaskFunction;
import app.actions3.UpdateLabelFunction;
import settings.ActionMenus;
import settings.AppRuntime;
import settings.AppSettings;
import settings.ChannelFlags;
import settings.PreferenceItem;
import kotlin.ranges.IntRange;
import app.playlist2.AppUpdater;
import app.playlist2.BackupActionsProvider;
import app.playlist2.SettingItem;

public final class AppInitializer {

    public AppInitializer() {
        String str = LookupStrings.get(-4986718789817L);
        LookupStrings.get(-4948064084153L);
        LookupStrings.get(-4973833887929L);
        // pendingActions is built from the string looked up first. SettingItem then takes
        // PlayerSettingsProvider, which yields the single setting entry backed by ConfigFactory.
        ActionMenus.pendingActions = new SettingsItemsSupplier(str);
        SettingItem.itemsSupplier = PlayerSettingsProvider.INSTANCE;
        // The filter map has exactly one key, mapped to a one-element list holding 6190.
        // Collections.singletonMap and singletonList make both of them immutable.
        Map map = Collections.singletonMap(LookupStrings.get(-1636644298937L), Collections.singletonList(6190));
        LookupStrings.get(-5295956435129L);
        SettingItem.itemFilter = new ChannelFilter(map);
        // putAll merges into the existing defaults, replacing values stored under these keys and
        // leaving other keys alone. mapOf keeps the last pair for a repeated key, so prefX1 and
        // prefE0, each listed twice, end up with their second values. The seven pairs from prefH2
        // to prefLowerA2 take ChannelFlags values rather than looked-up strings, and prefH2 and
        // prefB2 both get flagN.
        AppSettings.defaultValues.putAll(MapsKt.mapOf(new Pair<>(AppSettings.prefN1.key, LookupStrings.get(-1675299004601L)), new Pair<>(AppSettings.prefX1.key, LookupStrings.get(-1688183906489L)), new Pair<>(AppSettings.prefV.key, LookupStrings.get(-1701068808377L)), new Pair<>(AppSettings.prefN0.key, LookupStrings.get(-1709658742969L)), new Pair<>(AppSettings.prefW3.key, LookupStrings.get(-1731133579449L)), new Pair<>(AppSettings.prefB3.key, LookupStrings.get(-1748313448633L)), new Pair<>(AppSettings.prefS.key, LookupStrings.get(-1765493317817L)), new Pair<>(AppSettings.prefL3.key, LookupStrings.get(-1774083252409L)), new Pair<>(AppSettings.prefM1.key, LookupStrings.get(-1786968154297L)), new Pair<>(AppSettings.prefG3.key, LookupStrings.get(-1812737958073L)), new Pair<>(AppSettings.prefX1.key, LookupStrings.get(-1821327892665L)), new Pair<>(AppSettings.prefH3.key, LookupStrings.get(-1872867500217L)), new Pair<>(AppSettings.prefX2.key, LookupStrings.get(-1894342336697L)), new Pair<>(AppSettings.prefLowerA1.key, LookupStrings.get(-1915817173177L)), new Pair<>(AppSettings.prefK1.key, LookupStrings.get(-1937292009657L)), new Pair<>(AppSettings.prefE0.key, LookupStrings.get(-1971651748025L)), new Pair<>(AppSettings.prefS1.key, LookupStrings.get(-1993126584505L)), new Pair<>(AppSettings.prefT1.key, LookupStrings.get(-2014601420985L)), new Pair<>(AppSettings.prefQ3.key, LookupStrings.get(-2036076257465L)), new Pair<>(AppSettings.prefP0.key, LookupStrings.get(-2061846061241L)), new Pair<>(AppSettings.prefD.key, LookupStrings.get(-2070435995833L)), new Pair<>(AppSettings.prefJ1.key, LookupStrings.get(-2091910832313L)), new Pair<>(AppSettings.prefS3.key, LookupStrings.get(-2109090701497L)), new Pair<>(AppSettings.prefA4.key, LookupStrings.get(-2134860505273L)), new Pair<>(AppSettings.prefE0.key, LookupStrings.get(-2156335341753L)), new Pair<>(AppSettings.prefQ.key, LookupStrings.get(-2177810178233L)), new Pair<>(AppSettings.prefH2.key, ChannelFlags.flagN.value), new Pair<>(AppSettings.prefB2.key, ChannelFlags.flagN.value), new Pair<>(AppSettings.prefQ2.key, ChannelFlags.flagR.value), new Pair<>(AppSettings.prefY2.key, ChannelFlags.flagS.value), new Pair<>(AppSettings.prefZ1.key, ChannelFlags.flagUpperR.value), new Pair<>(AppSettings.prefZ2.key, ChannelFlags.flagB.value), new Pair<>(AppSettings.prefLowerA2.key, ChannelFlags.flagG0.value), new Pair<>(AppSettings.prefUpperA1.key, LookupStrings.get(-2194990047417L)), new Pair<>(AppSettings.prefB1.key, LookupStrings.get(-2216464883897L))));
        EpgDownloader.userAgentProvider = UserAgentProvider.INSTANCE;
        SyncRegistry.values.put(AppRuntime.keyD.key, LookupStrings.get(-2237939720377L));
        SyncRegistry.values.put(AppRuntime.keyA.key, LookupStrings.get(-2263709524153L));
        ActionMenus.Defaults.hiddenFlag = true;
        AppUpdater.updateUrlSupplier = ConstantStringProvider.INSTANCE;
        // Passes AppUpdater's reminder and update preference fields to the sync scheduler as they
        // stand at this point in the constructor.
        SyncRegistry.scheduler.register(AppUpdater.reminderPrefs, AppUpdater.updatePrefs);
        // Only set on API level 24 and newer
        if (Build.VERSION.SDK_INT >= 24) {
            // On older versions pendingActionsBackup keeps whatever value it already had.
            ActionMenus.pendingActionsBackup = BackupActionsProvider.INSTANCE;
        }
        AppUpdater.downloadUrlProvider = KeyNameMapper.INSTANCE;
        ActionMenus.Defaults.useNewMenu = false;
        ActionMenus.Defaults.enabledFlag = true;
        WallpaperChooser.enabled = true;
        // IntRange is inclusive at both ends, so the chooser gets seven indices, 0 through 6.
        IntRange titleRange = new IntRange(0, 6);
        LookupStrings.get(-208770103217407L);
        WallpaperChooser.titleRange = titleRange;
        LookupStrings.get(-208804462955775L);
        WallpaperChooser.urlFactory = IndexedUriBuilder.INSTANCE;
        // The single PreferenceItem fills its function slots with UpdateLabelFunction,
        // VersionLabelFunction, NewPlaceholderFunction, ServiceAvailabilityFunction and
        // StartupTaskFunction. Every other slot is null or false.
        List list = Collections.singletonList(new PreferenceItem(false, UpdateLabelFunction.INSTANCE, null, VersionLabelFunction.INSTANCE, NewPlaceholderFunction.INSTANCE, null, null, null, null, null, null, null, ServiceAvailabilityFunction.INSTANCE, null, null, StartupTaskFunction.INSTANCE, false, null, false, false, false, 4157413));
        LookupStrings.get(-5046848331961L);
        // ConcatListFunction receives the one-element list and becomes the menus' list transform.
        ActionMenus.listTransform = new ConcatListFunction(list);
    }

}
