/*
 * A playlist source backed by a file in the app's files directory, named by the configured url or,
 * when that is unset, by the configured name plus a suffix from LookupStrings; the file is offered
 * as a file Uri.
 */
package app.iptv.provider;

import android.net.Uri;

import java.io.File;

import settings.AppSettings;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App2;

public final class FileStream extends UrlPlaylistSource {
    public final File getFile() {
        File filesDir = App2.AppContextHolder.getInstance().getFilesDir();
        String name = getSettings().url;
        if (name == null) {
            name = getSettings().name + LookupStrings.get(-92363604593919L);
        }
        return new File(filesDir, name);
    }

    @Override
    public final boolean hasSourceUrls() {
        File file = getFile();
        // The file counts only if it exists, is larger than 100 bytes and is smaller than the size
        // setting in MiB; with a setting of 50 the limit is 52,428,800 bytes.
        return file.exists() && file.length() > 100L
                && file.length() < AppSettings.getInt(AppSettings.maxFileSizeMb) * 1024 * 1024;
    }

    public FileStream() {
        super(null, null, null, null, 31);
    }

    @Override
    public final Uri getSourceUri() {
        return Uri.fromFile(getFile());
    }
}
