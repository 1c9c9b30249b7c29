/*
 * Opens a context menu, titled with the provider's name, for the provider tapped in the providers
 * screen's list. Edit and attributes entries appear only when the provider is allowed, and a
 * reload entry only when it is active. An activate/deactivate toggle and a delete entry are always
 * added after those. Each entry carries an action object holding the activity and the provider,
 * and every entry except attributes also holds the screen, so the chosen action receives them.
 */
package app.actions2;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import app.playlist2.PlaylistManager;
import ac.ResourceLookup;

import wl.dair.iptv.R;

public final class ProviderItemClickListener implements AdapterView.OnItemClickListener {

    public final ProvidersScreen holder;

    public final Activity activity;

    public ProviderItemClickListener(Activity activity, ProvidersScreen providersScreen) {
        this.holder = providersScreen;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        ArrayAdapter adapter = this.holder.adapter;
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) adapter.getItem(position);
        // A position that has no provider item is ignored, and no menu is shown.
        if (item == null) {
            return;
        }
        PlaylistManager.PlaylistItem playlistItem = item;
        ActionMenu actionMenu = new ActionMenu(playlistItem.name, null, false, 6);
        if (playlistItem.isAllowed()) {
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.btn_provider_edit, -206442230942975L), null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q3, null, null, null, false, null, null, null, new OpenProviderDetailsAction(this.activity, playlistItem, this.holder), 32702);
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.btn_provider_attrs, -206601144732927L), null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I0, null, null, null, false, null, null, null, new OpenEditorAction(this.activity, playlistItem), 32702);
        }
        if (playlistItem.active) {
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.reload_data, -206760058522879L), null, null, false, false, new PlaceholderItem(61), null, null, null, null, false, null, null, null, new ShowRefreshAction(this.activity, playlistItem, this.holder), 32734);
        }
        // The toggle label follows the current state: an active provider offers deactivate, and an
        // inactive one offers activate.
        String toggleLabel = playlistItem.active
                ? ResourceLookup.getString(R.string.btn_provider_deactivate, -206918972312831L)
                : ResourceLookup.getString(R.string.btn_provider_activate, -207077886102783L);
        ActionMenu.addItem$default(actionMenu, toggleLabel, null, null, false, false, null, null, null, null, playlistItem.active, false, null, null, null, new ConfirmReloadAction(this.activity, playlistItem, this.holder), 31742);
        // Delete is offered for every provider, even one that is not allowed to be edited.
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.btn_provider_delete, -207236799892735L), null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z, null, null, null, false, null, null, null, new ConfirmDeleteAction(this.activity, playlistItem, this.holder), 32702);
        actionMenu.show(this.activity);
    }
}
