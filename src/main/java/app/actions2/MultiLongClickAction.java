/*
 * Long-click listener that shows the item menu for a VOD item in the details fragment when kind is
 * 0. For any other kind, it passes arg to the adapter's long-click handler. Both branches return
 * true, marking the long click as consumed.
 */
package app.actions2;

import android.view.View;

import app.lists.ItemListAdapter;
import app.solravio.VodItem;

public final class MultiLongClickAction implements View.OnLongClickListener {
 @Override public final boolean onLongClick(View view) {
  switch (kind) {
    case 0: {
        VodDetailsFragment fragment = (VodDetailsFragment) target;
        VodItemMenus.show(fragment.requireActivity(), (VodItem) arg, fragment.currentItem, false, new DialogCallback(fragment), 8);
      return true;
    }
    default: {
      ((ItemListAdapter) target).onItemLongClick(arg);
      return true;
    }
  }
 }

 public MultiLongClickAction(Object target, int kind, Object arg) {
  super();
  this.kind = kind;
  this.target = target;
  this.arg = arg;
 }

 public final int kind;
 public final Object target;
 public final Object arg;
}
