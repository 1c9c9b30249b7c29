/*
 * Writes a normalised folder value into the category's channel record, runs the shared cleanup
 * task at once, then calls the optional callback.
 */
package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.StringUtils;

public final class SetValueTask extends Lambda implements Function0 {
  public final Category source;
  public final Function0<Unit> callback;
  public final String value;

  @Override
  public final Object invoke() {
    ChannelRecord rec = source.getRecord();
    LookupStrings.get(-170149757291775L);
    rec.folder = StringUtils.normalize(value);
    WorkerPool.cleanupTask.runNow();
    Function0 callback = this.callback;
    // callback may be null; in that case the task only updates the record and runs cleanup.
    if (callback != null) {
      callback.invoke();
    }
    return Unit.INSTANCE;
  }

  public SetValueTask(Category source, Function0<Unit> callback, String value) {
    super(0);
    this.source = source;
    this.callback = callback;
    this.value = value;
  }
}
