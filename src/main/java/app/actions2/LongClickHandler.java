package app.actions2;

import android.view.View;

import app.catalog.Programme;
import app.solravio.VodItem;
import browser.ClickTarget;

/**
 * Kind 0 offers a VodItem for swapping with the VodDetailsFragment's selected item. Any other kind
 * passes the item as a Programme to a ClickTarget. Both consume the long click.
 */
public final class LongClickHandler implements View.OnLongClickListener {
  public final int kind;
  public final Object owner;
  public final Object item;

  @Override
  public final boolean onLongClick(View view) {
    switch (this.kind) {
      case 0:
        VodDetailsFragment channels = (VodDetailsFragment) this.owner;
        VodItem item = (VodItem) this.item;
        ChannelDialogs.showSwapDialog$default(channels.requireActivity(), item, channels.selectedItem, false, new ReorderCallback(channels), 8);
        return true;
      default:
        Programme programme = (Programme) this.item;
        ((ClickTarget) this.owner).onLongPress(programme);
        return true;
    }
  }

  public LongClickHandler(Object owner, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }
}
