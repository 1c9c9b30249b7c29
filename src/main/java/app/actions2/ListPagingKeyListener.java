/*
 * Pages a ChannelManager list one screen at a time with the left and right keys while the setting
 * is enabled. It reacts only to the first down event of each press, and every other key falls
 * through.
 */
package app.actions2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.actions4.BitmapCache;
import settings.AppSettings;

public final class ListPagingKeyListener implements View.OnKeyListener {
  public final ChannelManager owner;

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    if (!AppSettings.instance.isEnabled(true)) {
      return false;
    }
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      return false;
    }
    if (event.getRepeatCount() != 0) {
      return false;
    }
    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
      ListView listView = this.owner.listView;
      if (listView == null) {
        listView = null;
      }
      int first = listView.getFirstVisiblePosition();
      int last = listView.getLastVisiblePosition();
      // With no visible range, paging back starts from the selected position minus the child count
      // plus one. Otherwise it jumps back by the visible span: first 20 and last 29 scroll to 11,
      // and the result is clamped at 0.
      if ((first == -1) || (last == -1)) {
        BitmapCache.scrollTo(listView, Math.max(0, listView.getSelectedItemPosition() - listView.getChildCount() + 1));
        return true;
      } else {
        BitmapCache.scrollTo(listView, Math.max(0, first - (last - first)));
        return true;
      }
    }
    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
      ListView listView = this.owner.listView;
      if (listView == null) {
        listView = null;
      }
      int last = listView.getLastVisiblePosition();
      // Right scrolls to the item after the last visible one, so last 29 gives 30, clamped to the
      // final adapter index. With no visible range, it uses the selected position plus the child
      // count minus one.
      if (last == -1) {
        BitmapCache.scrollTo(listView, Math.min(listView.getAdapter().getCount() - 1, (listView.getSelectedItemPosition() + listView.getChildCount()) - 1));
        return true;
      } else {
        BitmapCache.scrollTo(listView, Math.min(listView.getAdapter().getCount() - 1, last + 1));
        return true;
      }
    }
    return false;
  }

  public ListPagingKeyListener(ChannelManager owner) {
    this.owner = owner;
  }
}
