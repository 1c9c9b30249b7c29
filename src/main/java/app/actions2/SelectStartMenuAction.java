/*
 * Shows a menu of starting numbers for channel numbering. Picking an entry runs a
 * ChannelNumberingAction, which numbers the lazily supplied channels from that value and then
 * calls onSelect. onDismiss is handed to the menu itself rather than being called here.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import ac.ResourceLookup;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.internal.ProgressionUtilKt;
import wl.dair.iptv.R;

import java.util.List;

public final class SelectStartMenuAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    ActionMenu menu = new ActionMenu(
            ResourceLookup.getString(
                    R.string.select_value_to_start_from,
                    -168135417629951L
            ),
            onDismiss,
            false,
            4
    );

    // Values step by 50 from 1: 1, 51, 101 and so on. getProgressionLastElement(1, 9999, 50)
    // returns the last value reachable in such steps without passing 9999, which is 1 + 199 * 50 =
    // 9951, so the menu holds 200 entries.
    for (int it = 1, i = ProgressionUtilKt.getProgressionLastElement(1, 9999, 50); it <= i; it += 50) {
      // Every entry shares the same Lazy channel list, and nothing reads it while the menu is
      // being built.
      ActionMenu.addItem(
          menu,
          String.valueOf(it),
          null,
          null,
          false,
          false,
          null,
          null,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          new ChannelNumberingAction(it, onSelect, channels),
          32766
      );
    }

    menu.show(activity);
    return Unit.INSTANCE;
  }

  public SelectStartMenuAction(Activity activity, Lazy channels, ShowSimpleAction onDismiss, Function0 onSelect) {
    super(0);
    this.onDismiss = onDismiss;
    this.activity = activity;
    this.onSelect = onSelect;
    this.channels = channels;
  }

  public final Function0<Unit> onDismiss;
  public final Activity activity;
  public final Function0<Unit> onSelect;
  public final Lazy<List<Channel>> channels;
}
