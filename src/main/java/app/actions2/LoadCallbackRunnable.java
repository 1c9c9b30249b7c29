/*
 * Runnable that posts a SearchEpgAction for the captured task and entry key, with a completion
 * callback built from the task's context. Any exception thrown while building or posting it is
 * logged, not rethrown.
 */
package app.actions2;

import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.epg.ChannelPrograms;

public final class LoadCallbackRunnable implements Runnable {
 @Override public final void run() {
  try {
    AppConfig.post(new SearchEpgAction(task, callback, new CompletionCallback(task.context)));
  } catch (Exception e) {
    AppConfig.log(null, e);
  }
 }

 public LoadCallbackRunnable(LoadTask task, ChannelPrograms.EntryKey callback) {
  super();
  this.task = task;
  this.callback = callback;
 }

 public final LoadTask task;
 public final ChannelPrograms.EntryKey callback;
}
