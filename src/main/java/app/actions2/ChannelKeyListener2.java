/*
 * Handles key presses for two screens, chosen by kind. Kind 0 drives a channel grid in
 * ChannelFragment: holding confirm or pressing menu opens a swap dialog, and moves past the grid's
 * edges are either swallowed or trigger a list refresh. Any other kind opens the channel menu for
 * a programme while its confirm key is held. The fields first and second are cast on every call,
 * so the kind passed to the constructor must match the objects passed with it. Returning true
 * consumes the key; false lets the view handle it.
 */
package app.actions2;

import android.view.KeyEvent;
import android.view.View;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions4.KeyCodeSets;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.CompletionCallback;
import app.solravio.VodItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.core.AppConfig;

import java.util.List;

public final class ChannelKeyListener2 implements View.OnKeyListener {
  /**
   * Selects the branch in onKey: 0 for the channel grid, any other value for the programme row.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    switch (this.kind) {
      case 0:
        ChannelFragment.ChannelLoader loader = (ChannelFragment.ChannelLoader) this.first;
        ChannelFragment fragment = (ChannelFragment) this.second;
        // Canceled events and anything but a down event are ignored, so only fresh or repeating
        // presses act.
        if (event.isCanceled()) {
          return false;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
          return false;
        }
        // From the second repeat on, keys are consumed without action, so a held key fires its
        // long-press action only once, at repeat count 1.
        if (event.getRepeatCount() >= 2) {
          return true;
        }
        if (event.getRepeatCount() == 1) {
          // Repeat count 1 means confirm is being held. The selected item, unless it is one of the
          // fragment's two fixed items, is offered for swapping with the previously selected one.
          if (KeyCodeSets.confirmKeys.contains(keyCode)) {
            VodItem item = (VodItem) loader.getSelected().get();
            if (item != null) if (!Intrinsics.areEqual(item, fragment.firstItem)) if
                (!Intrinsics.areEqual(item, fragment.secondItem)) {
              VodItem other = (VodItem) loader.getPrevious().get();
              ChannelDialogs.showSwapDialog(fragment.requireActivity(), item, other, true, new ChannelFragment.ChannelLoader.SwapCallback(other, fragment));
            }
            return true;
          } else {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
              // Holding up runs the dialog callback through AppConfig.execute, with a completion
              // callback bound to the fragment's activity.
              AppConfig.execute(new ChannelFragment.ChannelLoader.ShowDialogCallback(fragment, new CompletionCallback(fragment.requireActivity()), loader));
              return true;
            }
          }
        } else {
          if (KeyCodeSets.confirmKeys.contains(keyCode)) {
            // A first confirm press only starts tracking and returns false. A normal click still
            // reaches the view, and holding the key leads to the repeat-count-1 branch above.
            event.startTracking();
          } else {
            // The menu key opens the same swap dialog as a held confirm, but with MoveCallback in
            // place of SwapCallback.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
              VodItem item = (VodItem) loader.getSelected().get();
              if (item != null) if (!Intrinsics.areEqual(item, fragment.firstItem)) if
                  (!Intrinsics.areEqual(item, fragment.secondItem)) {
                VodItem other = (VodItem) loader.getPrevious().get();
                ChannelDialogs.showSwapDialog(fragment.requireActivity(), item, other, true, new ChannelFragment.ChannelLoader.MoveCallback(other, fragment));
              }
              return true;
            } else {
              // Digit keys 0 to 9 are consumed so they have no effect on the grid.
              if ((KeyEvent.KEYCODE_0 <= keyCode) && (keyCode <= KeyEvent.KEYCODE_9)) {
                return true;
              } else {
                if (KeyCodeSets.directionKeys.contains(keyCode)) {
                  ChannelFragment.refreshList$default(fragment, false, true, false, false, 13);
                  return true;
                } else {
                  // Up on the first row is consumed so focus cannot leave the grid upward; with 4
                  // columns, that covers positions 0 to 3.
                  if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    int position = loader.listView.getSelectedPosition();
                    if (0 <= position) if (position < fragment.columnCount) {
                      return true;
                    }
                  } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                      // Down is consumed when the selected position plus one is in 1,
                      // 1+columnCount, 1+2·columnCount and so on, up to the item count. With 10
                      // items and 4 columns that list is 1, 5, 9, so positions 0, 4 and 8 are
                      // blocked.
                      List lst = (List) CollectionsKt.toList(kotlin.ranges.RangesKt.step(new IntRange(1, loader.getData().size()), fragment.columnCount));
                      if (lst.contains(loader.listView.getSelectedPosition() + 1)) {
                        return true;
                      }
                    } else {
                      // Left in the first column refreshes the list and consumes the key; with 4
                      // columns, that is positions 0, 4 and 8.
                      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && loader.listView.getSelectedPosition() % fragment.columnCount == 0) {
                        ChannelFragment.refreshList$default(fragment, false, true, false, false, 13);
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      default:
        Programme programme = (Programme) this.first;
        ScreenOwner.Holder holder = (ScreenOwner.Holder) this.second;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          // Only a down event of a held confirm key acts. It looks up the programme's channel in
          // the shared channel index and opens its menu, returning false when no channel matches.
          if (event.getRepeatCount() > 0) {
            if (KeyCodeSets.confirmKeys.contains(keyCode)) {
              Channel ch = ChannelRepository.find(WorkerPool.channelIndex, programme.channelId);
              if (ch != null) {
                ChannelMenus.showChannelMenuDefaults$default(28, holder.activity, null, null, null, ch);
                return true;
              } else {
                return false;
              }
            } else {
              return false;
            }
          } else {
            return false;
          }
        } else {
          return false;
        }
    }
  }

  public ChannelKeyListener2(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
