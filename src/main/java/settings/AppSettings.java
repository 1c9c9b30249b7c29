package settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The app's typed settings. Each entry is one value kept in the default SharedPreferences under its
 * key, with a type (toggle, number or text), a default and a premium flag. Values are stored as
 * strings and read from SharedPreferences on every access, so nothing here goes stale.
 * Defaults put into defaultValues (by key) win over the entry's own default.
 */
public enum AppSettings {
    bufferSize(Type.INT, "1"),
    bufferSizeWithoutChannel(Type.INT, "-1"),
    audioLanguage(Type.INT, "0"),
    trackConstraintMode(Type.INT, "0"),
    tunneling(Type.INT, "0"),
    preferExtensionRenderers(Type.BOOLEAN, "false"),
    amlogicFix(Type.BOOLEAN, "false"),
    latencyMode(Type.STRING, "normal"),
    defaultMode(Type.STRING, "auto"),
    subtitleMode(Type.INT, "0"),
    MEDIA_SESSION(Type.BOOLEAN, "true"),
    MEDIA_NOTIFICATION(Type.BOOLEAN, "false"),
    RESTORE_VOLUME(Type.BOOLEAN, "false"),
    VLC_MODE(Type.INT, "1"),
    MAX_RETRIES(Type.INT, "5"),
    RETRY_DELAY(Type.INT, "1000"),
    AUTO_RETRY(Type.BOOLEAN, "false"),
    FAILURE_WINDOW(Type.INT, "1"),
    ignoreChannelPlayer(Type.BOOLEAN, "false"),
    codecSetting(Type.INT, "0"),
    autoCodec(Type.BOOLEAN, "false"),
    pipCodec(Type.INT, "0"),
    defaultPlayerType(Type.INT, "0"),
    DEFAULT_PLAYER(Type.INT, "0"),
    hardwareDecode(Type.BOOLEAN, "true"),
    timeshift(Type.BOOLEAN, "true"),
    defaultScale(Type.INT, "0"),
    preferredLanguages(Type.STRING, ""),
    askLeaveArchive(Type.BOOLEAN, "true", true),
    offerRecentArchive(Type.BOOLEAN, "true", true),
    useDarkTheme(Type.BOOLEAN, "false"),
    hudHideDelay(Type.INT, "5"),
    hudTimeout(Type.INT, "5"),
    hudAutoHide(Type.BOOLEAN, "true"),
    quickSwitchDelay(Type.INT, "2000"),
    quickSwitchTimeout(Type.INT, "3000"),
    quickSwitchGlobal(Type.BOOLEAN, "false"),
    quickSwitchIgnoreGroup(Type.BOOLEAN, "false"),
    transparentQuickSwitch(Type.BOOLEAN, "false"),
    edgeMenu(Type.BOOLEAN, "false", true),
    edgeMenuPosition(Type.STRING, "edgeb"),
    localClock(Type.BOOLEAN, "false"),
    liveClockFlag(Type.BOOLEAN, "false"),
    defaultKey(Type.INT, "-1"),
    hudSetting(Type.STRING, ""),
    pipPosTlPref(Type.STRING, "none"),
    posCenterTopPref(Type.STRING, "none"),
    pipPosTrPref(Type.STRING, "none"),
    posCenterCenterPref(Type.STRING, "none"),
    pipPosBlPref(Type.STRING, "none"),
    posCenterBottomPref(Type.STRING, "none"),
    pipPosBrPref(Type.STRING, "none"),
    pipPosTlSetting(Type.STRING, "none"),
    posCenterTopSetting(Type.STRING, "none"),
    pipPosTrSetting(Type.STRING, "none"),
    posCenterLeftSetting(Type.STRING, "none"),
    posCenterCenterSetting(Type.STRING, "none"),
    posCenterRightSetting(Type.STRING, "none"),
    pipPosBlSetting(Type.STRING, "none"),
    posCenterBottomSetting(Type.STRING, "none"),
    pipPosBrSetting(Type.STRING, "none"),
    posCenterTopSettingB(Type.STRING, "none"),
    posCenterCenterSettingC(Type.STRING, "none"),
    posCenterBottomSettingB(Type.STRING, "none"),
    posCenterLeftSettingB(Type.STRING, "none"),
    posCenterCenterSettingB(Type.STRING, "none"),
    posCenterRightSettingB(Type.STRING, "none"),
    childMode(Type.BOOLEAN, "false"),
    childModePin(Type.STRING, ""),
    restricted(Type.BOOLEAN, "false"),
    simplifiedMode(Type.INT, "0"),
    PROVIDERS(Type.STRING, ""),
    liveMenuSetting(Type.BOOLEAN, "true"),
    tvGuideSetting(Type.BOOLEAN, "true"),
    archiveMenuSetting(Type.BOOLEAN, "true"),
    vodMenuSetting(Type.BOOLEAN, "true"),
    studioModeSetting(Type.BOOLEAN, "false"),
    pipTitleSetting(Type.BOOLEAN, "true"),
    chromecastSetting(Type.BOOLEAN, "false"),
    launcherModeSetting(Type.BOOLEAN, "false"),
    launcherLeftSetting(Type.BOOLEAN, "true"),
    launcherBottomSetting(Type.BOOLEAN, "false"),
    showIpSetting(Type.BOOLEAN, "false"),
    verticalViewSetting(Type.BOOLEAN, "false"),
    guideVisibleSetting(Type.BOOLEAN, "true"),
    largeLayoutSetting(Type.BOOLEAN, "false"),
    descriptionPositionSetting(Type.STRING, "bottom"),
    pipPlacement(Type.STRING, "br"),
    pipSize(Type.STRING, "30"),
    pipOnLeave(Type.BOOLEAN, "false"),
    autoResumeEnabled(Type.BOOLEAN, "true"),
    quietStart(Type.BOOLEAN, "false"),
    doublePressExit(Type.BOOLEAN, "false"),
    backExitEnabled(Type.BOOLEAN, "true"),
    disableBackExit(Type.BOOLEAN, "false"),
    effectName(Type.STRING, ""),
    parentalPin(Type.STRING, ""),
    masterPin(Type.STRING, ""),
    remoteEnabled(Type.BOOLEAN, "false"),
    AutoRestart(Type.BOOLEAN, "false"),
    DiagnosticsEnabled(Type.BOOLEAN, "false"),
    DiagnosticsConfig(Type.STRING, ""),
    LANGUAGE(Type.STRING, ""),
    premium(Type.BOOLEAN, "false"),
    premiumCheck(Type.BOOLEAN, "false"),
    CACHE_SIZE(Type.INT, "100"),
    SCALE_MODE(Type.STRING, "0"),
    GLASS_BACKGROUND(Type.BOOLEAN, "false"),
    TV_MODE(Type.BOOLEAN, "false"),
    CLOCK_OVERLAY_STYLE(Type.STRING, ""),
    CLOCK_SHOW_SECONDS(Type.BOOLEAN, "false"),
    defaultSource(Type.STRING, ""),
    KEEP_NAVIGATION_BAR(Type.BOOLEAN, "false"),
    THEME_STYLE(Type.STRING, ""),
    FONT_WEIGHT(Type.INT, "0"),
    TEXT_SIZE(Type.STRING, ""),
    LIGHT_COLOR(Type.STRING, ""),
    DARK_COLOR(Type.STRING, ""),
    keepHintVisible(Type.BOOLEAN, "false"),
    lockMenus(Type.BOOLEAN, "false"),
    MENU_LEVEL(Type.INT, "0"),
    FAVORITES_MODE(Type.INT, "0"),
    FAVORITE_ORDER(Type.INT, "0"),
    hideAccountInfo(Type.BOOLEAN, "false"),
    storageMode(Type.INT, "0"),
    restrictEditing(Type.BOOLEAN, "false"),
    logoSource(Type.STRING, ""),
    channelOrder(Type.INT, "0"),
    favoritesEnabled(Type.INT, "0"),
    childLockEnabled(Type.BOOLEAN, "false"),
    useNewChannelView(Type.BOOLEAN, "false"),
    hideDirsFirstOption(Type.BOOLEAN, "false"),
    appSettings(Type.BOOLEAN, "false"),
    primaryFlag(Type.BOOLEAN, "false"),
    secondaryFlag(Type.BOOLEAN, "false"),
    SECTION_DESCRIPTION(Type.STRING, "auto"),
    VIEW_MODE(Type.STRING, "list"),
    keyMap(Type.STRING, ""),
    storageDir(Type.STRING, ""),
    iconStopWords(Type.STRING, ""),
    menuAccessLevel(Type.INT, "0"),
    extendedMenuEnabled(Type.BOOLEAN, "false"),
    guideKeyAlternate(Type.BOOLEAN, "false"),
    extraCategoryMode(Type.INT, "0"),
    PROVIDER_CONFIG(Type.BOOLEAN, "false"),
    sortOrder(Type.INT, "1"),
    audioOnlyEnabled(Type.BOOLEAN, "false"),
    permissionGranted(Type.BOOLEAN, "false"),
    catchupAllowed(Type.BOOLEAN, "true"),
    historyLimit(Type.INT, "0"),
    SIDE_KEYS_DISABLED(Type.BOOLEAN, "false"),
    PLAYER_OPTION(Type.STRING, ""),
    showProviderEpg(Type.BOOLEAN, "false"),
    sortKeyPref(Type.INT, "0"),
    HIDE_PINNED(Type.BOOLEAN, "false"),
    vodRecentLoad(Type.BOOLEAN, "true"),
    preferCacheFirst(Type.BOOLEAN, "false"),
    hideHidden(Type.BOOLEAN, "false"),
    instance(Type.BOOLEAN, "false"),
    CLOCK_12H(Type.BOOLEAN, "false"),
    SORT_MODE(Type.STRING, "Frequency"),
    SORT_FALLBACK(Type.BOOLEAN, "false"),
    WORKER_POOL_INIT(Type.BOOLEAN, "false"),
    REFRESH_INTERVAL_MIN(Type.INT, "720"),
    RETRY_INTERVAL_MIN(Type.INT, "5"),
    SOURCE_MODE(Type.STRING, ""),
    IGNORE_RANK(Type.BOOLEAN, "false"),
    PREFER_SELECTED(Type.BOOLEAN, "false"),
    GROUP_NAME(Type.STRING, ""),
    CUSTOM_ORDER(Type.BOOLEAN, "false"),
    // the in-app VOD player (VodPlayActivity) unless another is chosen
    VOD_PLAYER(Type.STRING, "internal"),
    LAST_SEEN_KEY(Type.INT, "-1"),
    multiSource(Type.BOOLEAN, "true"),
    windowSeconds(Type.INT, "60"),
    syncEnabled(Type.BOOLEAN, "true"),
    filterSdChannels(Type.BOOLEAN, "false"),
    filterPhoneChannels(Type.BOOLEAN, "false"),
    dedupeChannels(Type.BOOLEAN, "false"),
    includeNames(Type.STRING, ""),
    excludeNames(Type.STRING, ""),
    cleanChannelNames(Type.BOOLEAN, "false"),
    loadArchiveEpg(Type.BOOLEAN, "true"),
    archiveMaxDays(Type.INT, "7"),
    streamFormat(Type.STRING, "ts"),
    streamMode(Type.STRING, ""),
    output(Type.STRING, ""),
    maxConnectionsKey(Type.INT, "2"),
    hideFlagged(Type.BOOLEAN, "false"),
    LOAD_PAST_EPG(Type.BOOLEAN, "true"),
    PAST_EPG_DAYS(Type.INT, "3"),
    maxFileSizeMb(Type.INT, "50"),
    EXTRA_SOURCES(Type.STRING, ""),
    EXTRA_SOURCES_SELECTED(Type.BOOLEAN, "false"),
    KEY_LAST_UPDATE(Type.INT, "2"),
    parallelLoading(Type.BOOLEAN, "true"),
    EPG_UPDATE_HOURS(Type.INT, "12"),
    EPG_PARALLEL(Type.BOOLEAN, "true"),
    SYNC_DEPTH(Type.INT, "-1"),
    launcherPreference(Type.STRING, ""),
    hideCategories(Type.BOOLEAN, "false"),
    searchSource(Type.INT, "0"),
    delayStartup(Type.BOOLEAN, "false"),
    startupDelay(Type.INT, "0"),
    prefA4(Type.STRING, ""),
    prefB1(Type.STRING, ""),
    prefB2(Type.STRING, ""),
    prefB3(Type.STRING, ""),
    prefD(Type.STRING, ""),
    prefE0(Type.STRING, ""),
    prefG3(Type.STRING, ""),
    prefH2(Type.STRING, ""),
    prefH3(Type.STRING, ""),
    prefJ1(Type.STRING, ""),
    prefK1(Type.STRING, ""),
    prefL3(Type.STRING, ""),
    prefLowerA1(Type.STRING, ""),
    prefLowerA2(Type.STRING, ""),
    prefM1(Type.STRING, ""),
    prefN0(Type.STRING, ""),
    prefN1(Type.STRING, ""),
    prefP0(Type.STRING, ""),
    prefQ(Type.STRING, ""),
    prefQ2(Type.STRING, ""),
    prefQ3(Type.STRING, ""),
    prefS(Type.STRING, ""),
    prefS1(Type.STRING, ""),
    prefS3(Type.STRING, ""),
    prefT1(Type.STRING, ""),
    prefUpperA1(Type.STRING, ""),
    prefV(Type.STRING, ""),
    prefW3(Type.STRING, ""),
    prefX1(Type.STRING, ""),
    prefX2(Type.STRING, ""),
    prefY2(Type.STRING, ""),
    prefZ1(Type.STRING, ""),
    prefZ2(Type.STRING, ""),
    // Places of the synthetic VOD categories: a negative value hides them.
    RECENT_CATEGORY(Type.INT, "0"),
    CONTINUE_CATEGORY(Type.INT, "0");

    /** Value types of the entries. */
    public static final class Type {
        public static final int BOOLEAN = 0;
        public static final int INT = 1;
        public static final int STRING = 2;
    }

    // Names callers use for entries above.
    public static final AppSettings SUBTITLES = subtitleMode;
    public static final AppSettings playerTypeSetting = codecSetting;
    public static final AppSettings playerType = pipCodec;
    public static final AppSettings APP_LANGUAGE = LANGUAGE;
    public static final AppSettings Language = LANGUAGE;
    public static final AppSettings LOCALE = LANGUAGE;
    public static final AppSettings DOUBLE_TAP_TOP_LEFT = pipPosTlSetting;
    public static final AppSettings DOUBLE_TAP_TOP = posCenterTopSetting;
    public static final AppSettings DOUBLE_TAP_TOP_RIGHT = pipPosTrSetting;
    public static final AppSettings DOUBLE_TAP_LEFT = posCenterLeftSetting;
    public static final AppSettings DOUBLE_TAP_CENTER = posCenterCenterSetting;
    public static final AppSettings DOUBLE_TAP_RIGHT = posCenterRightSetting;
    public static final AppSettings DOUBLE_TAP_BOTTOM_LEFT = pipPosBlSetting;
    public static final AppSettings DOUBLE_TAP_BOTTOM = posCenterBottomSetting;
    public static final AppSettings DOUBLE_TAP_BOTTOM_RIGHT = pipPosBrSetting;
    public static final AppSettings SINGLE_TAP_TOP_LEFT = pipPosTlPref;
    public static final AppSettings SINGLE_TAP_TOP = posCenterTopPref;
    public static final AppSettings SINGLE_TAP_TOP_RIGHT = pipPosTrPref;
    public static final AppSettings SINGLE_TAP_CENTER = posCenterCenterPref;
    public static final AppSettings SINGLE_TAP_BOTTOM_LEFT = pipPosBlPref;
    public static final AppSettings SINGLE_TAP_BOTTOM = posCenterBottomPref;
    public static final AppSettings SINGLE_TAP_BOTTOM_RIGHT = pipPosBrPref;
    public static final AppSettings guideEnabledSetting = tvGuideSetting;
    public static final AppSettings epgEnabled = tvGuideSetting;
    public static final AppSettings liveEnabled = liveMenuSetting;
    public static final AppSettings archiveEnabled = archiveMenuSetting;
    public static final AppSettings vodEnabled = vodMenuSetting;
    public static final AppSettings catalogEnabled = vodMenuSetting;
    public static final AppSettings featureFlag = chromecastSetting;
    public static final AppSettings castButton = chromecastSetting;
    public static final AppSettings parentalEnabled = restrictEditing;
    public static final AppSettings EDIT_PROTECTION = restrictEditing;
    public static final AppSettings editRestrictPref = restrictEditing;
    public static final AppSettings restrictByEdit = restrictEditing;
    public static final AppSettings showHidden = lockMenus;
    public static final AppSettings startupSetting = lockMenus;
    public static final AppSettings categoryMode = lockMenus;
    public static final AppSettings INSTANCE = lockMenus;
    public static final AppSettings childControl = childLockEnabled;
    public static final AppSettings layoutKey = VIEW_MODE;
    public static final AppSettings hiddenCards = VIEW_MODE;
    public static final AppSettings parentalLock = hideHidden;
    public static final AppSettings providerList = PROVIDERS;
    public static final AppSettings recordingEnabled = studioModeSetting;
    public static final AppSettings tvGuideEnabled = tvGuideSetting;
    public static final AppSettings launcherBottomBar = launcherBottomSetting;

    /** Defaults by key, filled at start (AppInitializer); they win over an entry's own default. */
    public static final HashMap<String, String> defaultValues = new HashMap<>();
    public static final HashMap<String, String> defaults = defaultValues;
    public static final HashMap<String, String> DEFAULTS = defaultValues;

    public static final Lazy VALUES = LazyKt.lazy(AppSettings::values);
    public static final Lazy allValues = VALUES;

    /** Set once the settings have been read at start. */
    public static boolean active = true;

    /** Codec ids (the values stored by the codec choices) to Pair(engine type, name resource). */
    public static final Lazy codecOptions = LazyKt.lazy(() -> {
        LinkedHashMap<String, Pair<Integer, Integer>> map = new LinkedHashMap<>();
        map.put("0", new Pair<>(0, R.string.auto_detected));
        map.put("1", new Pair<>(1, R.string.codec_exo));
        map.put("6", new Pair<>(6, R.string.codec_exo1));
        map.put("3", new Pair<>(3, R.string.codec_vlc));
        map.put("5", new Pair<>(5, R.string.codec_system));
        map.put("4", new Pair<>(4, R.string.codec_external));
        return map;
    });

    /** Codec ids to name resources (PiP codec choice). */
    public static final Lazy codecNames = LazyKt.lazy(() -> {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        for (Map.Entry<String, Pair<Integer, Integer>> entry : PrefsGroup.codecs().entrySet()) {
            map.put(entry.getKey(), entry.getValue().getSecond());
        }
        return map;
    });

    /** Codec types to their names. */
    public static final Lazy names = LazyKt.lazy(() -> {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        for (Pair<Integer, Integer> pair : PrefsGroup.codecs().values()) {
            map.put(pair.getFirst(), App2.instance.getString(pair.getSecond()));
        }
        return map;
    });

    /** PiP placements to name resources. */
    public static final Lazy playerNames = LazyKt.lazy(() -> {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("tl", R.string.settings_player_pip_position_tl);
        map.put("tr", R.string.settings_player_pip_position_tr);
        map.put("bl", R.string.settings_player_pip_position_bl);
        map.put("br", R.string.settings_player_pip_position_br);
        return map;
    });

    /** PiP sizes (percent of the screen) to labels. */
    public static final Lazy sizeNames = LazyKt.lazy(() -> {
        LinkedHashMap<String, CharSequence> map = new LinkedHashMap<>();
        for (String size : new String[]{"20", "25", "30", "40", "50"}) {
            map.put(size, size + "%");
        }
        return map;
    });

    public final String key;
    public final String name;
    public final int type;
    public final String defaultValue;
    /** Only premium users may change it. */
    public final boolean premiumOnly;
    /** A toggle, stored as true/false. */
    public final boolean isBoolean;
    /** Written into and read from backups. */
    public final boolean exportable = true;

    AppSettings(int type, String defaultValue) {
        this(type, defaultValue, false);
    }

    AppSettings(int type, String defaultValue, boolean premium) {
        this.key = name();
        this.name = name();
        this.type = type;
        this.defaultValue = defaultValue;
        this.premiumOnly = premium;
        this.isBoolean = type == Type.BOOLEAN;
    }

    public boolean isToggle() {
        return type == Type.BOOLEAN;
    }

    public String getDefaultValue() {
        String value = defaultValues.get(key);
        return value != null ? value : defaultValue;
    }

    /** The stored value, or null when none is stored. */
    public String storedValue() {
        SharedPreferences preferences = PrefsGroup.preferences();
        if (!preferences.contains(key)) {
            return null;
        }
        Object value = preferences.getAll().get(key);
        return value != null ? value.toString() : null;
    }

    /** The stored value, else the default (when useDefault), else null. */
    public String getString(boolean useDefault) {
        String value = storedValue();
        if (value == null && useDefault) {
            return getDefaultValue();
        }
        return value;
    }

    public boolean getBoolean(boolean useDefault) {
        String value = getString(useDefault);
        return "true".equals(value) || "1".equals(value);
    }

    public long getLong(boolean useDefault) {
        return parseLong(getString(useDefault), parseLong(getDefaultValue(), 0L));
    }

    public int getInt() {
        return getInt(this);
    }

    /** The stored value (null when none is stored), for backups. */
    public String currentValue() {
        return storedValue();
    }

    public String defaultValue() {
        return getDefaultValue();
    }

    public int readValue(boolean useDefault) {
        return getInt(this);
    }

    // Other names callers use for the readers above.
    public boolean get(boolean useDefault) { return getBoolean(useDefault); }
    public boolean getOrDefault(boolean useDefault) { return getBoolean(useDefault); }
    public boolean isEnabled(boolean useDefault) { return getBoolean(useDefault); }
    public boolean getFlag(boolean useDefault) { return getBoolean(useDefault); }
    public boolean getBool(boolean useDefault) { return getBoolean(useDefault); }
    public boolean check(boolean useDefault) { return getBoolean(useDefault); }
    public boolean isTrue() { return getBoolean(true); }
    public boolean isLocked() { return getBoolean(true); }
    public String get() { return getString(true); }
    public String value(boolean useDefault) { return getString(useDefault); }
    public String stringValue(boolean useDefault) { return getString(useDefault); }
    public String getPath(boolean useDefault) { return getString(useDefault); }
    public String getLauncherPackage(boolean useDefault) { return getString(useDefault); }
    public String getKey() { return getString(true); }
    public String getValue() { return getString(true); }
    public int getCodec() { return getInt(this); }

    /** The stored text, or null when it is blank. */
    public String getStringOrNull(boolean useDefault) {
        String value = getString(useDefault);
        return value == null || value.trim().isEmpty() ? null : value;
    }

    /** The app theme; the theme setting names no other style. */
    public int getStyleRes() {
        return R.style.AppTheme;
    }

    static long parseLong(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The value as a number; an unreadable value gives the default's number, else 0. */
    public static int getInt(AppSettings setting) {
        return (int) parseLong(setting.getString(true), parseLong(setting.getDefaultValue(), 0L));
    }

    public static long getLong(AppSettings setting) {
        return setting.getLong(true);
    }

    public static Integer value(AppSettings setting) { return getInt(setting); }
    public static int readInt(AppSettings setting) { return getInt(setting); }
    public static int getIntValue(AppSettings setting) { return getInt(setting); }

    public static boolean isChecked(AppSettings setting) {
        return setting.getBoolean(true);
    }

    /** The value as shown in a summary. */
    public static String describe(AppSettings setting) {
        return setting.getString(true);
    }

    /** The value split on the separator, without blank parts. */
    public static List<String> split(AppSettings setting, char separator) {
        ArrayList<String> parts = new ArrayList<>();
        String value = setting.getString(true);
        if (value != null) {
            for (String part : value.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    public static List<String> splitValues(AppSettings setting, char separator) { return split(setting, separator); }
    public static List<String> getList(AppSettings setting, char separator) { return split(setting, separator); }

    /** The store: reads and writes the entries in the default SharedPreferences. */
    public static class PrefsGroup {
        public static SharedPreferences preferences() {
            return PreferenceManager.getDefaultSharedPreferences(App2.instance);
        }

        public static SharedPreferences getPreferences() { return preferences(); }
        public static SharedPreferences sharedPreferences() { return preferences(); }
        public static SharedPreferences getPrefs() { return preferences(); }

        /** Makes sure the store is open. */
        public static void init() {
            preferences();
        }

        /** Writes pending changes through (apply() has queued them already). */
        public static void sync() {
            preferences();
        }

        /**
         * Values are read from SharedPreferences on every access, so there is nothing cached here
         * to refresh after a bulk change.
         */
        public static void notifyChanged() {
        }

        /** Stores each value, or removes it when null. */
        public static void putAll(Map<AppSettings, String> values, boolean commit) {
            SharedPreferences.Editor editor = preferences().edit();
            for (Map.Entry<AppSettings, String> entry : values.entrySet()) {
                if (entry.getValue() == null) {
                    editor.remove(entry.getKey().key);
                } else {
                    editor.putString(entry.getKey().key, entry.getValue());
                }
            }
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }

        public static void resetAll(Map<AppSettings, String> values, boolean commit) {
            putAll(values, commit);
        }

        public static void putString(PrefsGroup group, AppSettings setting, String value) {
            putAll(Collections.singletonMap(setting, value), false);
        }

        public static void put(PrefsGroup group, AppSettings setting, boolean value) {
            putString(group, setting, String.valueOf(value));
        }

        public static void setChecked(PrefsGroup group, AppSettings setting, boolean value) { put(group, setting, value); }
        public static void setBoolean(PrefsGroup group, AppSettings setting, boolean value) { put(group, setting, value); }
        public static void set(PrefsGroup group, AppSettings setting, boolean value) { put(group, setting, value); }
        public static void set(PrefsGroup group, AppSettings setting, String value) { putString(group, setting, value); }
        public static void store(PrefsGroup group, AppSettings setting, String value) { putString(group, setting, value); }
        public static void storeStr(PrefsGroup group, AppSettings setting, String value) { putString(group, setting, value); }
        public static void setValue(PrefsGroup group, AppSettings setting, String value) { putString(group, setting, value); }
        public static void add(PrefsGroup group, AppSettings setting, String value) { putString(group, setting, value); }

        @SuppressWarnings("unchecked")
        public static Map<String, Pair<Integer, Integer>> codecs() {
            return (Map<String, Pair<Integer, Integer>>) codecOptions.getValue();
        }

        public static Map<String, Pair<Integer, Integer>> getCodecOptions() { return codecs(); }
        public static Map<String, Pair<Integer, Integer>> getNamedCodecs() { return codecs(); }
        public static Map<String, Pair<Integer, Integer>> getAll() { return codecs(); }

        public static int parseInt(String value) {
            return (int) parseLong(value, 0L);
        }

        public static boolean isActive() {
            return active;
        }

        public static boolean canShowPinned() {
            return active;
        }

        /** Adult content is open unless child mode is on. */
        public static boolean isAdultUnlocked() {
            return !childMode.getBoolean(true);
        }

        public static boolean isAdultAllowed() { return isAdultUnlocked(); }
        public static boolean isUnlocked() { return isAdultUnlocked(); }

        /** Text size style; the app's only theme style. */
        public static TextStyle styleFor(int step, boolean scaled) {
            return new TextStyle(R.style.AppTheme);
        }

        public static long now() {
            return System.currentTimeMillis();
        }

        /** Index of a source name (a number), 0 when it is not one. */
        public static int resolveIndex(String source) {
            return parseInt(source);
        }
    }

    public static final class TextStyle {
        public final Integer styleRes;

        public TextStyle(Integer styleRes) {
            this.styleRes = styleRes;
        }
    }

    // Names callers use for the store and its groups.
    public static final class Prefs extends PrefsGroup {}
    public static final class Store extends PrefsGroup {}
    public static final class Editor extends PrefsGroup {}
    public static final class Values extends PrefsGroup {}
    public static final class SettingsPack extends PrefsGroup {}
    public static final class Codecs extends PrefsGroup {}
    public static final class ProviderPlayers extends PrefsGroup {}
    public static final class Clock extends PrefsGroup {}
    public static final class SourceGroup extends PrefsGroup {}

    public static final PrefsGroup Companion = new PrefsGroup();
    public static final PrefsGroup companion = Companion;
    public static final PrefsGroup prefsGroup = Companion;
    public static final PrefsGroup PREFS = Companion;
    public static final PrefsGroup PREFS_GROUP = Companion;
    public static final PrefsGroup prefs = Companion;
    public static final PrefsGroup editor = Companion;
    public static final PrefsGroup values = Companion;
    public static final SourceGroup sources = new SourceGroup();
}
