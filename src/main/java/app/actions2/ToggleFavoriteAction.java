/*
 * Deferred action that flips the captured VOD item between collapsed and expanded in the shared
 * WorkerPool.hiddenChannels browser. It is the same toggle MenuClickAction performs on a channel
 * row, but it updates no icon.
 */
package app.actions2;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    VodBrowser browser = WorkerPool.hiddenChannels;
    VodItem item = this.channel;
    // Toggles the captured item's favourite state in the shared WorkerPool.hiddenChannels browser
    // (collapsed = favourite).
    if (browser.isCollapsed(item)) {
      browser.expand(item);
    } else {
      browser.collapse(item);
    }
    return Unit.INSTANCE;
  }

  public ToggleFavoriteAction(VodItem channel) {
  super(0);
    this.channel = channel;
  }

  public final VodItem channel;
}
