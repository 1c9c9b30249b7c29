/*
 * Turns a loaded list of sources into a wifi_display action menu with one item per source, titled
 * with that source's playlist title. Each item's action is a ShareLinkLauncher that carries the
 * listener's activity, the title and subtitle suppliers, and that one source.
 */
package app.actions4;

import strings.LookupStrings;
import android.app.Activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import ac.ResourceLookup;
import app.dialogs.ActionMenu;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;

public final class WifiDisplayMenuListener implements LoadContext.Listener {
	public final Activity activity;
	public final Function0<String> subtitleSource;
	public final Function0<String> titleSource;

	public WifiDisplayMenuListener(Activity activity, Function0<String> function0, Function0<String> function02) {
		this.activity = activity;
		this.titleSource = function0;
		this.subtitleSource = function02;
	}

	@Override // app.actions4.LoadContext.Listener
	public final void onLoaded(CopyOnWriteArrayList copyOnWriteArrayList) {
		LookupStrings.get(-218665707867391L);
		ActionMenu actionMenu = new ActionMenu(ResourceLookup.getString(R.string.wifi_display, -218708657540351L), null, false, 6);
		// Items follow list order. A CopyOnWriteArrayList iterator reads a snapshot, so sources
		// added during the loop are not shown.
		Iterator it = copyOnWriteArrayList.iterator();
		while (it.hasNext()) {
			LoadContext.Source next = (LoadContext.Source) it.next();
			// The suppliers are not called here. They run only when the item's action executes.
			ActionMenu.addItem$default(actionMenu, next.playlist.getTitle(), null, null, false, false, null, null, null, null, null, false, null, null, null, new ShareLinkLauncher(this.titleSource, this.subtitleSource, next, this.activity), 32766);
		}
		// The menu is shown even when the list is empty, giving a menu with no items.
		actionMenu.show(this.activity);
	}
}
