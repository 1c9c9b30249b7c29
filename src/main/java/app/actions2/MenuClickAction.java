/*
 * Click listener with two roles chosen by kind. Kind 0 treats target as a command string: "cfg"
 * asks for a parental unlock and hands over the owner's callback. "sort" builds a sort-order menu
 * whose entries all report through one ChannelRenameAction, with the current mode checked. Any
 * other kind toggles a channel row item's collapsed state in WorkerPool.hiddenChannels and sets
 * the row's icon to match.
 */
package app.actions2;

import strings.LookupStrings;
import android.view.View;

import app.actions.ParentalControl;
import app.actions.WorkerPool;
import app.dialogs.ActionMenu;
import app.dialogs.ChannelItem;
import items.PlaceholderItem;
import kotlin.jvm.internal.Intrinsics;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.icon.IconView;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class MenuClickAction implements View.OnClickListener {
 @Override public final void onClick(View view) {
  switch (kind) {
    case 0: {
        String configure = (String) target;
        AddLinkOwner test = (AddLinkOwner) arg;
        String aliasTest = configure;
        // A command other than "cfg" or "sort" matches neither branch, so the click does nothing.
        if (Intrinsics.areEqual(aliasTest, "cfg")) {
            ParentalControl.requireUnlock(test.fragment.requireActivity(), new AddLinkOwner.Callback(test));
        } else if (Intrinsics.areEqual(aliasTest, "sort")) {
            ActionMenu ref = new ActionMenu(App2.AppContextHolder.get().getString(R.string.select_sort_order), null, false, 6);
            ActionMenu menuAlias = ref;
            // One selector is shared by every sort entry, and each entry action passes it its own
            // mode string, such as "prov" or "year".
            ChannelRenameAction sortSelector = new ChannelRenameAction(test);
            VodDetailsFragment fragment = test.fragment;
            String currentOrder = fragment.sortHolder.mode;
            // Each entry's checked flag compares the fragment's current mode with that entry's key
            // ("abc", "cba", "upl", "prov", "year"). Since the mode can equal at most one key, at
            // most one sort entry shows as selected.
            ActionMenu.addItem(ref, App2.AppContextHolder.get().getString(R.string.sort_order_abc), null, null, false, false, null, null, null, null, Intrinsics.areEqual(currentOrder, "abc"), false, null, null, null, new SortByAbcAction(sortSelector), 31742);
            ActionMenu.addItem(ref, App2.AppContextHolder.get().getString(R.string.sort_order_cba), null, null, false, false, null, null, null, null, Intrinsics.areEqual(currentOrder, "cba"), false, null, null, null, new SortByCbaAction(sortSelector), 31742);
            ActionMenu.addItem(ref, App2.AppContextHolder.get().getString(R.string.sort_order_uploaded), null, null, false, true, null, null, null, null, Intrinsics.areEqual(currentOrder, "upl"), false, null, null, null, new SendUploadEventAction(sortSelector), 31726);
            ActionMenu.addItem(ref, App2.AppContextHolder.get().getString(R.string.settings_channel_sort_mode_prov), null, null, false, true, null, null, null, null, Intrinsics.areEqual(currentOrder, "prov"), false, null, null, null, new SortByProviderAction(sortSelector), 31726);
            ActionMenu.addItem(ref, App2.AppContextHolder.get().getString(R.string.release_date), null, null, false, true, null, null, null, null, Intrinsics.areEqual(currentOrder, "year"), false, null, null, null, new SortByYearAction(sortSelector), 31726);
            // The extended header is added unconditionally, so it stays in the menu even when the
            // dirs-first entry below is left out.
            menuAlias.addHeader(App2.AppContextHolder.get().getString(R.string.settings_extended));
            // The dirs-first entry appears when the fragment has directories, and also whenever
            // the hide option is off. Its check mark comes from AppRuntime.dirsFirst.
            if (fragment.hasDirs || !AppSettings.hideDirsFirstOption.get(true)) {
                ActionMenu.addItem(menuAlias, App2.AppContextHolder.get().getString(R.string.dirs_should_be_first), null, null, false, false, null, null, null, null, AppRuntime.dirsFirst.getBoolean(), false, null, null, null, new FavoriteToggleAction(test), 31742);
            }

            ActionMenu menu = ref;
            // The menu is shown on the fragment's activity only after every entry has been added.
            menu.show(fragment.requireActivity());
        }
        break;
    }
    default: {
      LookupStrings.get(-216707202780415L);
      LookupStrings.get(-216737267551487L);

      // The state is read, flipped, and read again below, so the icon reflects the state after the
      // change.
      if (WorkerPool.hiddenChannels.isCollapsed(((ChannelItem) target).item)) {
        WorkerPool.hiddenChannels.expand(((ChannelItem) target).item);
      } else {
        WorkerPool.hiddenChannels.collapse(((ChannelItem) target).item);
      }
      boolean collapsed = WorkerPool.hiddenChannels.isCollapsed(((ChannelItem) target).item);
      // Icon 99 is used while the item is collapsed and 100 otherwise.
      int icn = collapsed ? 99 : 100;

      ((IconView) arg).setIcon_gaSuzFI(new PlaceholderItem(icn));
      break;
    }
  }
 }

 public MenuClickAction(Object target, int kind, Object arg) {
  super();
  this.kind = kind;
  this.target = target;
  this.arg = arg;
 }

 public final int kind;
 public final Object target;
 public final Object arg;
}
