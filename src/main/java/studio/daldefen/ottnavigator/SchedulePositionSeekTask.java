/*
 * Looks up the saved playback position for a programme. When that position lies strictly between
 * 30 and the programme's length, it posts a DelayedRetryRunnable carrying the player and the
 * position to the main handler.
 */
package studio.daldefen.ottnavigator;


import app.actions.HistoryStore;
import app.catalog.Programme;
import app.core.AppConfig;
import kotlin.Unit;
import app.playlist2.CodecPlayer;
import kotlin.jvm.functions.Function0;
import app.actions3.DelayedRetryRunnable;
import kotlin.jvm.internal.Lambda;

public final class SchedulePositionSeekTask extends Lambda implements Function0 {
    public final CodecPlayer item;
    public final Programme programme;

    @Override // pa.Function0
    public final Object invoke() {
        int position;
        Programme programme = this.programme;
        // A null result from findPosition counts as position 0, which fails the greater-than-30
        // test, so nothing is posted.
        Integer num2 = HistoryStore.findPosition(null, programme.toCalendarEvent(), 1);

        if (num2 != null) {
            position = num2;
        } else {
            position = 0;
        }
        // Example: startSec 1000 and endSec 4600 give a length of 3600; position 1200 is posted,
        // while 20 or 3600 is not.
        if (position > 30 && position < programme.endSec - programme.startSec) {
            long j = -1L;
            DelayedRetryRunnable task = new DelayedRetryRunnable(this.item, position);
            // j is fixed at -1, so the task is posted immediately.
            if (j <= 0) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, j);
            }
        }
        return Unit.INSTANCE;
    }

    public SchedulePositionSeekTask(Programme programme, CodecPlayer itemRef) {
        super(0);
        this.programme = programme;
        this.item = itemRef;
    }
}
