package app.actions2;

import androidx.fragment.app.Fragment;

import app.actions.WorkerPool;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The media library's options menu: settings (after the PIN) and sort order (MenuClickAction),
 * view mode, section description, a temporary stream link, the media-library scan and sync.
 */
public final class AddLinkOwner {
    public final VodDetailsFragment fragment;
    public final VodDetailsFragment container;
    public final Fragment host;

    /**
     * Runs after the parental unlock of the "cfg" entry: opens the settings.
     */
    public static final class Callback extends Lambda implements Function0 {
        public final AddLinkOwner owner;

        public Callback(AddLinkOwner owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            new OpenSettingsAction(this.owner.fragment.requireActivity()).invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * A menu entry that runs MenuClickAction with its key ("cfg" or "sort").
     */
    static final class KeyEntry extends Lambda implements Function0 {
        public final AddLinkOwner owner;
        public final String key;

        KeyEntry(AddLinkOwner owner, String key) {
            super(0);
            this.owner = owner;
            this.key = key;
        }

        @Override
        public final Object invoke() {
            new MenuClickAction(this.key, 0, this.owner).onClick(null);
            return Unit.INSTANCE;
        }
    }

    public AddLinkOwner(VodDetailsFragment fragment) {
        this.fragment = fragment;
        this.container = fragment;
        this.host = fragment;
    }

    public final void show() {
        App2 app = App2.AppContextHolder.get();
        ActionMenu menu = new ActionMenu(app.getString(R.string.menu_settings), null, false, 6);
        ActionMenu.addItem(menu, app.getString(R.string.menu_settings), null, null, false, true, null, null, null, null, null, false, null, null, null, new KeyEntry(this, "cfg"), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.select_sort_order), null, null, false, true, null, null, null, null, null, false, null, null, null, new KeyEntry(this, "sort"), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.add_temp_stream_link), null, null, false, true, null, null, null, null, null, false, null, null, null, new AddStreamLinkAction(this), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.setting_list_view_title), null, null, false, true, null, null, null, null, null, false, null, null, null, new ViewModeMenu(this), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.cfg_section_desc), null, null, false, true, null, null, null, null, null, false, null, null, null, new DetectionModeMenu(this), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.settings_media_library), null, null, false, true, null, null, null, null, null, false, null, null, null, new OpenMediaLibraryAction(this), 32750);
        ActionMenu.addItem(menu, app.getString(R.string.action_complete), null, null, false, true, null, null, null, null, null, false, null, null, null, new ProviderSyncAction(this), 32750);
        menu.show(this.fragment.requireActivity());
    }

    /**
     * Reloads the whole VOD tree and shows the refreshed folder.
     */
    public static void sync(AddLinkOwner owner) {
        WorkerPool.hiddenChannels.getStateItems(true);
        owner.fragment.reload();
    }
}
