/*
 * Offers the ways to import a playlist file. The constructor builds and shows a menu right away,
 * so creating an instance is what opens it. Its actions read the activity, the onDone listener,
 * the target fileName and the playlist item from final fields. They either register a result
 * callback and post DelayedOpenTask, or run DownloadsLoader or ScanFilesTask in the background.
 * The static helpers copy a stream into the files directory, list found sources as a sorted menu,
 * and name, save and open a playlist item in the provider editor.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.actions3.ProviderEditActivity;
import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import app.actions4.DeviceCapabilities;
import app.actions4.StorageHelper;
import app.core.AppConfig;
import app.dialogs.ActionMenu;
import app.dialogs.CompletionCallback;
import app.lifecycle.BaseActivity;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import ac.ResourceLookup;
import app.util.StringUtils;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class PlaylistImporter {
    public final Activity activity;
    public final ProvidersScreen onDone;
    public final String fileName;
    public final PlaylistManager.PlaylistItem playlist;

    public PlaylistImporter(Activity activity, ProvidersScreen onDone, String fileName,
            PlaylistManager.PlaylistItem playlist) {
        this.activity = activity;
        this.onDone = onDone;
        this.fileName = fileName;
        this.playlist = playlist;
        String title = ResourceLookup.format(R.string.provider_playlist_file, -181058974223615L);
        final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                PlaylistImporter importer = PlaylistImporter.this;
                importer.onDone.onPlaylistDone(importer.activity, null);
                return kotlin.Unit.INSTANCE;
            }

            public ReloadAction() {
                super(0);
            }
        }
        // ReloadAction reports back to onDone with a null result and is handed to the menu as its
        // second constructor argument.
        ActionMenu actionMenu = new ActionMenu(title, new ReloadAction(), false, 4);
        String cloudHint = App.AppContextHolder.get().getString(R.string.prefer_cloud_storage);
        // A hint line without an action, added before the import choices.
        ActionMenu.addEntry$default(actionMenu, cloudHint, null, 2);
        String pickerTitle = App.AppContextHolder.get().getString(R.string.use_system_picker);
        final class PickSystemFileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                int showHint;
                // The FAQ toast appears only on limited devices whose manufacturer does not start
                // with the excluded string, compared ignoring case. On other devices showHint
                // stays 0.
                if (DeviceCapabilities.isLimitedDevice()) {
                    String manufacturer = Build.MANUFACTURER;
                    String excluded = LookupStrings.get(-179736124296447L);
                    showHint = 1;
                    if (kotlin.text.StringsKt.startsWith(manufacturer, excluded, true)) {
                        showHint = 0;
                    }
                } else {
                    showHint = 0;
                }
                PlaylistImporter importer = PlaylistImporter.this;
                if (showHint != 0) {
                    BitmapCache.showToast(importer.activity,
                            ResourceLookup.format(R.string.check_faq, -179770484034815L), 1000);
                }
                Activity current = importer.activity;
                BaseActivity baseActivity;
                if (current instanceof BaseActivity) {
                    baseActivity = (BaseActivity) current;
                } else {
                    baseActivity = null;
                }
                // The IntentCallback is stored under key 1014 only when the host is a
                // BaseActivity. Other activities still get the delayed task, but no callback is
                // stored.
                if (baseActivity != null) {
                    IntentCallback intentCallback = new IntentCallback(importer);
                    baseActivity.intentCallbacks.put(1014, intentCallback);
                }
                // The callback is put in place before DelayedOpenTask is posted, and the task then
                // runs on the main handler after 250 ms.
                long delay = 250L;
                DelayedOpenTask task = new DelayedOpenTask(importer);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
                return kotlin.Unit.INSTANCE;
            }

            public PickSystemFileAction() {
                super(0);
            }
        }
        ActionMenu.addAction$default(actionMenu, pickerTitle, null, null, false, false, null, null, null, null, null,
                false, null, null, null, new PickSystemFileAction(), 32766);
        int sdk = Build.VERSION.SDK_INT;
        // The choices depend on the SDK level: the cloud action appears from 29 up and the legacy
        // one below 30. So SDK 29 shows both, 28 shows only the legacy one, and 30 or above shows
        // only the cloud one.
        if (sdk >= 29) {
            final class CloudStorageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    PlaylistImporter importer = PlaylistImporter.this;
                    // A CompletionCallback bound to the activity goes with this importer to
                    // DownloadsLoader, which runs through AppConfig.runInBackground.
                    CompletionCallback callback = new CompletionCallback(importer.activity);
                    AppConfig.runInBackground(new DownloadsLoader(importer, callback));
                    return kotlin.Unit.INSTANCE;
                }

                public CloudStorageAction() {
                    super(0);
                }
            }
            ActionMenu.addAction$default(actionMenu, LookupStrings.get(-181531420626175L), null, null, false, false,
                    null, null, null, null, null, false, null, null, null, new CloudStorageAction(), 32766);
        }
        if (sdk < 30) {
            final class LegacyStorageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    PlaylistImporter importer = PlaylistImporter.this;
                    // The scan starts only when requestStoragePermission returns true; otherwise
                    // this action does nothing more.
                    if (StorageHelper.requestStoragePermission(importer.activity)) {
                        CompletionCallback callback = new CompletionCallback(importer.activity);
                        AppConfig.runInBackground(new ScanFilesTask(importer, callback));
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public LegacyStorageAction() {
                    super(0);
                }
            }
            ActionMenu.addAction$default(actionMenu,
                    ResourceLookup.format(R.string.provider_playlist_file, -181578665266431L), null, null, false,
                    false, null, null, null, null, null, false, null, null, null, new LegacyStorageAction(), 32766);
        }
        actionMenu.show(activity);
    }

    /**
     * Copies the stream into fileName under the app's files directory in 16 KiB chunks, replacing
     * any existing file. The input stream is not closed here.
     */
    public static final void writeStreamToFile(PlaylistImporter importer, InputStream stream) throws IOException {
        File filesDir = App.AppContextHolder.get().getFilesDir();
        File file = new File(filesDir, importer.fileName);
        FileOutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                Integer count = stream.read(buffer);
                // A read count of 0 or less, including -1 at end of stream, ends the loop.
                if (!(count.intValue() > 0)) {
                    count = null;
                }
                if (count == null) {
                    break;
                }
                output.write(buffer, 0, count.intValue());
            }
        } catch (Throwable e) {
            // On failure the output is closed with the error attached before the error propagates.
            // On success, closeFinally below closes it with no cause.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(output, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(output, null);
    }

    /**
     * A source that findUri recognizes is appended to a fixed prefix. Otherwise the name is
     * another prefix plus the ISO date of currentTimeMillis plus AppConfig.clockOffset, followed
     * by a closing bracket.
     */
    public static final void savePlaylistFromUri(PlaylistImporter importer, String source) {
        String name;
        if (StringUtils.findUri(source) != null) {
            name = LookupStrings.get(-182051111668991L) + source;
        } else {
            String prefix = LookupStrings.get(-182076881472767L);
            name = prefix + DateUtils.formatIsoDate(System.currentTimeMillis() + AppConfig.clockOffset) + "]";
        }
        // The item is renamed, marked active and saved through updateItem before the provider
        // editor is launched with onDone as its listener.
        PlaylistManager.PlaylistItem item = importer.playlist;
        item.name = name;
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, null);
        SettingItem provider = item.getProvider();
        ProvidersScreen listener = importer.onDone;
        ProviderEditActivity.ProviderEditLauncher.launch(importer.activity, provider, item, listener);
    }

    public static final void offerPlaylistSources(PlaylistImporter importer, ArrayList list) {
        // An empty list shows a toast and still reports to onDone with a null result, unless the
        // activity is finishing.
        boolean empty = list.isEmpty();
        Activity activity = importer.activity;
        if (empty) {
            String text = App.AppContextHolder.get().getString(R.string.place_pl_to_downloads);
            BitmapCache.showToast(activity, text, null);
            if (!activity.isFinishing()) {
                importer.onDone.onPlaylistDone(activity, null);
            }
        } else {
            String title = ResourceLookup.format(R.string.provider_playlist_file, -181896492846335L);
            ActionMenu actionMenu = new ActionMenu(title, null, false, 6);
            // Entries are sorted with TripleMapper. Each triple's name labels the entry, and its
            // Uri and File go to PlaylistSourceAction together with the name.
            for (Iterator iterator = kotlin.collections.CollectionsKt.sortedWith(list, new TripleMapper<>()).iterator(); iterator.hasNext();) {
                kotlin.Triple entry = (kotlin.Triple) iterator.next();
                String name = (String) entry.getFirst();
                Uri uri = (Uri) entry.getSecond();
                File file = (File) entry.getThird();
                ActionMenu.addAction$default(actionMenu, name, null, null, false, false, null, null, null, null, null,
                        false, null, null, null, new PlaylistSourceAction(uri, importer, file, name), 32766);
            }
            actionMenu.show(activity);
        }
    }
}
