package app.actions2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.actions3.ProviderEditActivity;
import app.actions4.BitmapCache;
import app.dialogs.ActionMenu;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The playlists screen: every stored playlist (PlaylistManager.items) in a list; a row opens the
 * playlist's menu (ProviderItemClickListener: edit, attributes, reload, activate / deactivate,
 * delete); "add" offers the provider kinds and the playlist-file import; "back" returns to the
 * main menu.
 */
public final class ProvidersScreen {
    public ArrayAdapter<PlaylistManager.PlaylistItem> adapter;
    public Activity activity;
    public Dialog dialog;
    public ProgressBar progress;

    /**
     * Opens the edit screen for a new playlist of one provider kind.
     */
    static final class AddProviderAction extends Lambda implements Function0 {
        public final Activity activity;
        public final SettingItem provider;
        public final ProvidersScreen screen;

        AddProviderAction(Activity activity, SettingItem provider, ProvidersScreen screen) {
            super(0);
            this.activity = activity;
            this.provider = provider;
            this.screen = screen;
        }

        @Override
        public final Object invoke() {
            // A premium-only provider kind stops at the premium gate.
            if (this.provider.isPremium() && !App2.AppContextHolder.get().isPremium()) {
                BitmapCache.showToast(R.string.feature_requires_premium, this.activity, null);
                return Unit.INSTANCE;
            }
            ProviderEditActivity.ProviderEditLauncher.launch(this.activity, this.provider, null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the playlist-file import.
     */
    static final class ImportFileAction extends Lambda implements Function0 {
        public final Activity activity;
        public final ProvidersScreen screen;

        ImportFileAction(Activity activity, ProvidersScreen screen) {
            super(0);
            this.activity = activity;
            this.screen = screen;
        }

        @Override
        public final Object invoke() {
            // The chosen file is copied into the app's files directory under a name of its own.
            SettingItem file = PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_file");
            PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem(file.name, file.getDisplayTitle(), file);
            new PlaylistImporter(this.activity, this.screen, "playlist" + item.addedTime + ".m3u", item);
            return Unit.INSTANCE;
        }
    }

    public final void show(Activity activity, String message) {
        dismiss();
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(activity);
        header.setText(message != null ? message : activity.getString(R.string.settings_provider));
        root.addView(header);
        ProgressBar progress = new ProgressBar(activity);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        this.progress = progress;
        ListView listView = new ListView(activity);
        this.adapter = new ArrayAdapter<PlaylistManager.PlaylistItem>(activity, android.R.layout.simple_list_item_1, new ArrayList<PlaylistManager.PlaylistItem>()) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                // A row shows the playlist's name; an inactive playlist is dimmed.
                TextView row = (TextView) super.getView(position, convertView, parent);
                PlaylistManager.PlaylistItem item = getItem(position);
                row.setText(item.name);
                row.setAlpha(item.active ? 1f : 0.5f);
                return row;
            }
        };
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new ProviderItemClickListener(activity, this));
        root.addView(listView);
        Button add = new Button(activity);
        add.setText(R.string.add_new_item);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProvidersScreen.this.showAddMenu(ProvidersScreen.this.activity, null);
            }
        });
        root.addView(add);
        Button back = new Button(activity);
        back.setText(R.string.settings_provider_select_return);
        back.setOnClickListener(new ClickHandler(this, 0, activity));
        root.addView(back);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        this.dialog = dialog;
        refreshAdapter();
        dialog.show();
        if (PlaylistManager.items.isEmpty()) {
            showAddMenu(activity, message);
        }
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Reloads the rows from the stored playlists.
     */
    public final void refreshAdapter() {
        ArrayAdapter<PlaylistManager.PlaylistItem> adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(PlaylistManager.getItems(false));
        adapter.notifyDataSetChanged();
        ProgressBar progress = this.progress;
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public final void refresh() {
        refreshAdapter();
    }

    public final void showProgress() {
        ProgressBar progress = this.progress;
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when an import or an edit ends; the list shows the stored playlists again.
     */
    public final void onPlaylistDone(Activity activity, PlaylistManager.PlaylistItem item) {
        refreshAdapter();
    }

    /**
     * Offers the provider kinds that are not hidden, grouped by their group, and the file import.
     */
    public final void showAddMenu(Activity activity, String message) {
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.add_new_item), null, false, 6);
        if (message != null) {
            ActionMenu.addHeader$default(menu, message, null, 2);
        }
        ArrayList<String> groups = new ArrayList<>();
        for (SettingItem provider : providers()) {
            if (provider.group != null) {
                if (!groups.contains(provider.group)) {
                    groups.add(provider.group);
                    ActionMenu.addItem$default(menu, provider.group, null, null, false, true, null, null, null, null, null, false, null, null, null, new ShowGroupAction(activity, provider, this), 32750);
                }
            } else {
                ActionMenu.addItem$default(menu, provider.getDisplayTitle(), null, null, false, false, null, null, null, null, null, false, null, null, null, new AddProviderAction(activity, provider, this), 32766);
            }
        }
        ActionMenu.addItem$default(menu, App2.AppContextHolder.get().getString(R.string.provider_playlist_file), null, null, false, true, null, null, null, null, null, false, null, null, null, new ImportFileAction(activity, this), 32750);
        menu.show(activity);
    }

    /**
     * Opens the edit screen for a new playlist of the provider kind named value.
     */
    public final void openProvider(Activity activity, String value) {
        SettingItem provider = SettingItem.registry.byName().get(value);
        if (provider != null) {
            ProviderEditActivity.ProviderEditLauncher.launch(activity, provider, null, this);
        }
    }

    /**
     * Lists the provider kinds of group's group.
     */
    public static void showGroup(Activity activity, SettingItem group, ProvidersScreen screen) {
        ActionMenu menu = new ActionMenu(group.group, new ShowMenuDialogAction(activity, screen), false, 4);
        for (SettingItem provider : providers()) {
            if (group.group.equals(provider.group)) {
                ActionMenu.addItem$default(menu, provider.getDisplayTitle(), null, null, false, false, null, null, null, null, null, false, null, null, null, new OpenNewPlaylistAction(activity, provider, screen), 32766);
            }
        }
        menu.show(activity);
    }

    static List<SettingItem> providers() {
        ArrayList<SettingItem> result = new ArrayList<>();
        Map<String, SettingItem> all = new java.util.LinkedHashMap<>((Map<String, SettingItem>) PlaylistManager.providersByName.getValue());
        all.putAll(SettingItem.registry.byName());
        for (Map.Entry<String, SettingItem> entry : all.entrySet()) {
            if (!entry.getValue().isHidden()) {
                result.add(entry.getValue());
            }
        }
        return result;
    }
}
