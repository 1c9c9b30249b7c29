/*
 * Click listener shared by three row kinds, where kind decides how target and arg are cast and
 * what runs. Kind 0 opens a VOD item in the details fragment, and kind 1 shows the item menu for a
 * channel row on an activity. Any other kind passes the channel to the adapter's click callback.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;
import android.view.View;

import app.catalog.Channel;
import app.dialogs.ChannelItem;
import app.lists.ItemListAdapter;
import app.solravio.VodItem;

public final class ClickDispatcher implements View.OnClickListener {
 @Override public final void onClick(View view) {
  // The casts in each branch must match the kind given to the constructor; a mismatched pair
  // throws ClassCastException at click time.
  switch (kind) {
    case 0: {
        VodDetailsFragment.openItem((VodDetailsFragment) target, (VodItem) arg, null, 6);
        break;
    }
    case 1: {
        LookupStrings.get(-216174626835711L);
        LookupStrings.get(-216217576508671L);
        VodItemMenus.show((Activity) target, ((ChannelItem) arg).item, null, ((ChannelItem) arg).showExtra, null, 20);
        break;
    }
    default: {
      Channel catNode = (Channel) arg;
      ((ItemListAdapter) target).onItemClick.invoke(catNode);
      break;
    }
  }
 }

 public ClickDispatcher(Object target, int kind, Object arg) {
  super();
  this.kind = kind;
  this.target = target;
  this.arg = arg;
 }

 public final int kind;
 public final Object target;
 public final Object arg;
}
