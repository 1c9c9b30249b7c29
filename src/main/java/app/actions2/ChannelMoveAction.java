/*
 * Two-argument callback that folds its two numeric arguments into one offset with
 * TimeShiftDialog.combineOffsets. It applies that offset to the captured channel through
 * EpgLoader.applyFlagAndReload, then reopens the channel menu with the same activity and
 * callbacks. The constructor captures everything the later call needs, and both arguments must be
 * Number instances or the casts fail.
 */
package app.actions2;

import android.app.Activity;

import app.actions.EpgLoader;
import app.catalog.Channel;
import app.epg.TimeShiftDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;

public final class ChannelMoveAction extends Lambda implements Function2 {
  @Override public final Object invoke(Object first, Object second) {
    // The single channel is wrapped in Collections.singletonList so the list-based loader can take
    // it; that list cannot be modified.
    EpgLoader.applyFlagAndReload(
        TimeShiftDialog.combineOffsets(((Number) first).intValue(), ((Number) second).intValue()),
        Collections.singletonList(this.channel));

    // The menu is shown again only after the reload call returns, and it gets the captured
    // callbacks unchanged.
    ChannelMenus.showChannelMenu(
            activity,
            this.onSuccess,
            this.onRemove,
            this.onSelect,
            this.channel);
    return Unit.INSTANCE;
  }

  public ChannelMoveAction(Activity activity, Function0 onSuccess, Function1 onRemove, Function1 onSelect, Channel channel) {
  // super(2) gives the Kotlin Lambda base an arity of two, matching invoke(Object, Object).
  super(2);
    this.channel = channel;
    this.activity = activity;
    this.onSuccess = onSuccess;
    this.onRemove = onRemove;
    this.onSelect = onSelect;
  }

  public final Channel channel;
  public final Activity activity;
  public final Function0 onSuccess;
  public final Function1 onRemove;
  public final Function1 onSelect;
}
