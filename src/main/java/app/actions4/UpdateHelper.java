package app.actions4;

import android.app.Activity;
import android.net.Uri;

import app.playlist2.AppUpdater;
import app.playlist2.PlaylistManager;
import kotlin.text.StringsKt;

/**
 * Address helpers for providers and lists (a scheme for bare host names, a display name from an
 * address, a playlist name no other playlist has) and the app-update check.
 */
public final class UpdateHelper {
    public static final UpdateHelper INSTANCE = new UpdateHelper();

    private UpdateHelper() {
    }

    /** Adds "http://" to an address that has no scheme, for example "example.org:8080". */
    public static String withScheme(UpdateHelper helper, String address) {
        String trimmed = address.trim();
        return StringsKt.contains(trimmed, "://", false) ? trimmed : "http://" + trimmed;
    }

    /** The address to load for a list or EPG source written by the user. */
    public static String resolve(UpdateHelper helper, String address) {
        return withScheme(helper, address);
    }

    /** A display name for an address: its host, or null when it has none. */
    public final String nameFor(String address) {
        if (address == null || StringsKt.isBlank(address)) {
            return null;
        }
        return Uri.parse(withScheme(this, address)).getHost();
    }

    /**
     * The name for a playlist: the given name, else the host of its address, else "?"; a number is
     * added when another playlist already has that name. Bits in mask: 2 address defaulted, 4 name
     * defaulted.
     */
    public static String uniqueName(PlaylistManager.PlaylistItem item, String address, String name, int mask) {
        String base = (mask & 4) == 0 && name != null && !StringsKt.isBlank(name) ? name.trim() : null;
        if (base == null && (mask & 2) == 0) {
            base = INSTANCE.nameFor(address);
        }
        if (base == null) {
            base = "?";
        }
        String candidate = base;
        for (int n = 2; taken(item, candidate); n++) {
            candidate = base + " " + n;
        }
        return candidate;
    }

    private static boolean taken(PlaylistManager.PlaylistItem item, String name) {
        for (PlaylistManager.PlaylistItem other : PlaylistManager.items) {
            if (other != item && name.equals(other.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for an app update on the given activity (manual: with its messages); without an
     * activity there is nowhere to show the result and nothing is checked.
     */
    public static void checkUpdate(boolean manual, Activity activity) {
        if (activity != null) {
            new AppUpdater(activity, manual, 0);
        }
    }
}
