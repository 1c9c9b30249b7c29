/*
 * Hands a stream URI to another app, chosen from the launcher list that LauncherHandlers builds.
 * launchPlayer picks the entry. New-task requests use one fixed entry; other requests follow the
 * user's launcher preference, with a clipboard-copy path for one special preference value and the
 * list's last entry as fallback. Each entry's BaseLauncher subclass decides how the Intent is
 * built: with extras, an explicit component, a chooser or a plain implicit intent. The launch
 * methods catch their own exceptions and return false; only the new-task lookup throws, when no
 * entry matches.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import strings.LookupStrings;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.actions4.BitmapCache;

import java.util.List;
import java.util.NoSuchElementException;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import app.util.StringUtils;

import wl.dair.iptv.R;

import static app.core.AppConfig.logError;

/**
 * Opens a stream URI in an external app through the configured launcher.
 */
public final class ExternalPlayerLauncher {

    /**
     * Built once on first access; order matters, since the new-task lookup takes the first entry
     * with the matching appId and the fallback takes the last entry.
     */
    public final static Lazy launchers = LazyKt.lazy(LauncherHandlers.INSTANCE);

    /**
     * Returns the chosen launcher's result; a null uri and the clipboard path always return false,
     * and launchMode only picks the label logged after a preferred launch succeeds.
     */
    public static boolean launchPlayer(@NonNull LaunchRequest request, int launchMode) {
        LookupStrings.get(-76558124944639L);
        // uri stays null unless setUriFromString got a usable string, so nothing is launched
        // without one.
        if (request.uri == null) {
            return false;
        } else if (request.newTask) {
            for (LauncherEntry entry : (Iterable<LauncherEntry>) launchers.getValue()) {
                if (!Intrinsics.areEqual(entry.appId, LookupStrings.get(-76583894748415L)))
                    continue;
                return entry.launcher.launch(entry, request);
            }
            // Reached only if no entry has that appId, so removing that entry from
            // LauncherHandlers turns every new-task launch into this exception.
            throw new NoSuchElementException(LookupStrings.get(-76618254486783L));
        } else {
            // User preference: use selected launcher
            String launcherPackage = AppSettings.launcherPreference.getLauncherPackage(true);

            // One preference value means copy instead of launch: the URI goes onto the clipboard,
            // labelled with extraText or a looked-up default label.
            if (Intrinsics.areEqual(launcherPackage, LookupStrings.get(-76854477688063L))) {
                // While TimedCache.ready is set, the copy is skipped altogether.
                if (TimedCache.ready)
                    return false;
                String serviceName = LookupStrings.get(-76875952524543L);
                ClipboardManager clipboard = (ClipboardManager) request.activity.getSystemService(serviceName);
                // A null ClipboardManager skips both the copy and its toast.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newRawUri(request.extraText != null ? request.extraText : LookupStrings.get(-76918902197503L), request.uri));
                    String message = App2.AppContextHolder.get().getString(R.string.copied_clipboard);
                    LookupStrings.get(-76953261935871L);
                    BitmapCache.showToast(request.activity, message, null);
                }
                // Copying counts as not launched, so the caller sees false either way.
                return false;
            }

            // A null preference skips the search and goes straight to the fallback.
            if (launcherPackage != null) {
                for (LauncherEntry entry : (List<LauncherEntry>) launchers.getValue()) {
                    // Entries with another appId, and matching entries whose launch fails, are
                    // passed over; a failed BaseLauncher launch may already have shown its own
                    // toast.
                    if (!Intrinsics.areEqual(launcherPackage, entry.appId) || !entry.launcher.launch(entry, request))
                        continue;

                    String modeString;
                    // launchMode 0 and 1 get their own labels; any other value, negative ones
                    // included, shares the default label.
                    switch (launchMode) {
                        case 0: modeString = LookupStrings.get(-244057554521343L); break;
                        case 1: modeString = LookupStrings.get(-244079029357823L); break;
                        default: modeString = LookupStrings.get(-244113389096191L); break;
                    }

                    EventLogger.logEvent(LookupStrings.get(-244139158899967L), LookupStrings.get(-244212173343999L),
                            entry.appId, LookupStrings.get(-244242238115071L),
                            LookupStrings.get(-244285187788031L), LookupStrings.get(-244315252559103L),
                            modeString);
                    EventLogger.logDetail(LookupStrings.get(-244336727395583L).concat(modeString));
                    return true;
                }
            }

            // Fallback to first available launcher
            LauncherEntry fallback = (LauncherEntry) CollectionsKt.last((List) launchers.getValue());
            // The last entry from LauncherHandlers is a DirectLauncher, so the fallback is a plain
            // implicit intent with no package, whatever the preference was.
            return fallback.launcher.launch(fallback, request);
        }
    }

    public static class BaseLauncher {

        /**
         * Starts from an Intent with a looked-up action and pins it to the entry's package only
         * when packageName is not blank; otherwise any matching app may receive it.
         */
        public Intent createIntent(LauncherEntry entry) {
            LookupStrings.get(-74758533647615L);
            Intent intent = new Intent(LookupStrings.get(-74788598418687L));
            String packageName = entry.packageName;
            if (StringUtils.nullIfBlank(packageName) != null)
                intent.setPackage(packageName);
            return intent;
        }

        /**
         * Adds no extras at this level; subclasses override it to attach extraText and other
         * values.
         */
        public void addExtras(Intent intent, LaunchRequest request) {
            LookupStrings.get(-74904562535679L);
            LookupStrings.get(-74934627306751L);
            LookupStrings.get(-74964692077823L);
        }

        /**
         * Builds the intent through createIntent and addExtras, so subclasses change the intent by
         * overriding those two hooks rather than launch itself.
         */
        public boolean launch(LauncherEntry entry, LaunchRequest request) {
            LookupStrings.get(-74234547637503L);
            LookupStrings.get(-74264612408575L);
            try {
                Intent intent = createIntent(entry);
                LookupStrings.get(-74449296002303L);
                LookupStrings.get(-74479360773375L);
                // Sets the URI and MIME type together and normalizes both; setData alone would
                // clear the type.
                intent.setDataAndTypeAndNormalize(request.uri, LookupStrings.get(-74505130577151L));
                LookupStrings.get(-74539490315519L);
                addExtras(intent, request);
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the URI.
                intent.addFlags(1);
                return startActivitySafely(intent, request);
            } catch (ActivityNotFoundException notFound) {
                String message = App2.AppContextHolder.get().getString(R.string.not_supported_by_device);
                LookupStrings.get(-74294677179647L);
                BitmapCache.showToast(request.activity, message, null);
            } catch (Exception ex) {
                logError(null, ex);
            }
            return false;
        }

        public static boolean startActivitySafely(Intent intent, LaunchRequest request) {
            try {
                // The result from the external app comes back to the activity's onActivityResult
                // with request code 1004.
                request.activity.startActivityForResult(intent, 1004);
            } catch (SecurityException denied) {
                // Retry without the explicit component
                if (intent.getComponent() != null) {
                    // With the component cleared, the second call cannot recurse again: it either
                    // starts the activity or reaches the branch below and returns false.
                    intent.setComponent(null);
                    return startActivitySafely(intent, request);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One launchable app: appId is matched against the preference and the new-task id, packageName
     * feeds the intent, and launcher decides how it is started.
     */
    public static final class LauncherEntry {
        public final String appId;
        public final String packageName;
        public final BaseLauncher launcher;

        public LauncherEntry(String appId, String packageName, BaseLauncher launcher) {
            LookupStrings.get(-75686246583551L);
            LookupStrings.get(-75699131485439L);
            LookupStrings.get(-75746376125695L);
            this.appId = appId;
            this.packageName = packageName;
            this.launcher = launcher;
        }
    }

    /**
     * Per-call input: activity starts the intent and shows toasts, newTask selects the fixed-entry
     * path, and extraText, when set, becomes an extra or the clipboard label.
     */
    public static final class LaunchRequest {
        public final Activity activity;
        public final boolean newTask;
        public Uri uri;
        public String extraText;

        public LaunchRequest(Activity activity, boolean newTask) {
            LookupStrings.get(-76480815533311L);
            this.activity = activity;
            this.newTask = newTask;
        }

        /**
         * When StringUtils.nullIfBlank returns null, uri keeps its previous value; otherwise uri
         * is replaced by Uri.parse of the returned string.
         */
        public final void setUriFromString(String uriString) {
            String cleanUri = StringUtils.nullIfBlank(uriString);
            if (cleanUri != null) {
                LookupStrings.get(-76519470238975L);
                uri = Uri.parse(cleanUri);
            }
        }
    }

    /**
     * Besides the optional extraText, always adds a boolean true and the int 6 under looked-up
     * keys.
     */
    public static final class ExtendedExtrasLauncher extends BaseLauncher {
        @Override
        public final void addExtras(Intent intent, LaunchRequest request) {
            LookupStrings.get(-74990461881599L);
            LookupStrings.get(-75020526652671L);
            LookupStrings.get(-75050591423743L);
            if (request.extraText != null)
                intent.putExtra(LookupStrings.get(-75076361227519L), request.extraText);
            intent.putExtra(LookupStrings.get(-75102131031295L), true);
            intent.putExtra(LookupStrings.get(-75162260573439L), 0x06);
        }
    }

    public static final class ExtrasLauncher extends BaseLauncher {
        @Override
        public final void addExtras(Intent intent, LaunchRequest request) {
            LookupStrings.get(-75213800180991L);
            LookupStrings.get(-75243864952063L);
            LookupStrings.get(-75273929723135L);
            if (request.extraText != null)
                intent.putExtra(LookupStrings.get(-75299699526911L), request.extraText);
        }
    }

    public static final class ComponentLauncher extends BaseLauncher {
        @Override
        public final Intent createIntent(LauncherEntry entry) {
            LookupStrings.get(-75342649199871L);
            Intent intent = super.createIntent(entry);
            String className = LookupStrings.get(-75372713970943L);
            // Targets a fixed class inside the entry's package; if the system answers with a
            // SecurityException, startActivitySafely retries without the component.
            intent.setComponent(new ComponentName(entry.packageName, className));
            return intent;
        }

        @Override
        public final void addExtras(Intent intent, LaunchRequest request) {
            LookupStrings.get(-75574577433855L);
            LookupStrings.get(-75604642204927L);
            LookupStrings.get(-75634706975999L);
            if (request.extraText != null) {
                intent.putExtra(LookupStrings.get(-75660476779775L), request.extraText);
            }
        }
    }

    /**
     * Skips createIntent, addExtras and the package, and wraps the intent in a system chooser so
     * the user picks the app; it uses startActivity, so no result comes back.
     */
    public static final class ChooserLauncher extends BaseLauncher {

        @Override
        public final boolean launch(LauncherEntry entry, LaunchRequest request) {
            LookupStrings.get(-73822230777087L);
            LookupStrings.get(-73852295548159L);
            try {
                Intent intent = new Intent(LookupStrings.get(-73878065351935L));
                intent.setDataAndTypeAndNormalize(request.uri, LookupStrings.get(-73994029468927L));
                intent.addFlags(1);
                request.activity.startActivity(Intent.createChooser(intent, null));
                return true;
            } catch (Exception ex) {
                logError(null, ex);
                return false;
            }
        }
    }

    /**
     * Like ChooserLauncher, but starts the implicit intent directly and lets the system resolve
     * it; any failure, including no matching app, is logged and returns false.
     */
    public static final class DirectLauncher extends BaseLauncher {

        @Override
        public final boolean launch(LauncherEntry entry, LaunchRequest request) {
            LookupStrings.get(-74028389207295L);
            LookupStrings.get(-74058453978367L);
            try {
                Intent intent = new Intent(LookupStrings.get(-74084223782143L));
                intent.setDataAndTypeAndNormalize(request.uri, LookupStrings.get(-74200187899135L));
                intent.addFlags(1);
                request.activity.startActivity(intent);
                return true;
            } catch (Exception ex) {
                logError(null, ex);
                return false;
            }
        }
    }
}
