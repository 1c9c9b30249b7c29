package app.actions;

import app.core.AppConfig;
import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's listener fan-out. Broadcast lambdas (FlagNotifier, ActionRunner, EntryCloser, ...) are
 * run once on every registered listener. listeners, history and entries are one list.
 */
public final class EventBus {

    /** A registered listener; every callback does nothing unless overridden. */
    public interface HistoryEntry {
        default void notifyChanged() {}

        default void replay() {}

        default void onEvent() {}

        default void onTick(Activity activity) {}

        default void start() {}

        default void stop() {}

        default void close() {}

        default void execute() {}

        default void onSwitch(Category category, Channel channel, Programme programme) {}

        default void onStop(Channel channel, Category category, int kind) {}

        default void onPlayback(Channel channel, Programme programme, long positionMs) {}

        default void onChannel(Channel channel) {}

        default void onPlay(Category category, Channel channel, Programme programme) {}

        default void onVodOpen(app.solravio.VodItem item) {}
    }

    /** The same listener under the name most callers use. */
    public interface Listener extends HistoryEntry {}

    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final CopyOnWriteArrayList<HistoryEntry> entries = (CopyOnWriteArrayList) listeners;
    @SuppressWarnings("rawtypes")
    public static final CopyOnWriteArrayList history = listeners;

    /** What was played in this profile's session, newest last; cleared on a profile switch. */
    public static final class HistoryLog {
        public static final CopyOnWriteArrayList<Object> entries = new CopyOnWriteArrayList<>();
    }

    /** Runs the action on every listener; a failing listener does not stop the others. */
    public static void dispatch(Function1 action) {
        for (HistoryEntry entry : entries) {
            try {
                action.invoke(entry);
            } catch (Exception e) {
                app.core.AppConfig.report(null, e);
            }
        }
    }

    public static void post(Function1 action) {
        dispatch(action);
    }

    public static void publish(Function1 action) {
        dispatch(action);
    }

    public static void register(Function1 action) {
        dispatch(action);
    }

    public static void add(Function1 action) {
        dispatch(action);
    }

    public static void invokeAll(Function1 action) {
        dispatch(action);
    }

    public static void recordSwitch(final Category category, final Channel channel, final Programme programme) {
        HistoryLog.entries.add(new Triple(category, channel, programme));
        // the archive view (the Live screen's last channel) with the programme's guide entry
        if (programme != null) {
            HistoryStore.reportOpen$default(null, new Triple(channel, category, programme.toCalendarEvent()), null, 5);
        }
        dispatch(new Call(0, category, channel, programme, 0L));
    }

    public static void recordEvent(Channel channel, Category category, int kind) {
        HistoryLog.entries.add(new Triple(category, channel, null));
        HistoryStore.reportOpen$default(new kotlin.Pair(channel, category), null, null, 6);
        dispatch(new Call(1, category, channel, null, kind));
    }

    public static void recordPlayback(Channel channel, Programme programme, long positionMs) {
        dispatch(new Call(2, null, channel, programme, positionMs));
    }

    public static void recordChannel(Channel channel) {
        dispatch(new Call(3, null, channel, null, 0L));
    }

    public static void notifyPlay(Category category, Channel channel, Programme programme) {
        HistoryLog.entries.add(new Triple(category, channel, programme));
        dispatch(new Call(4, category, channel, programme, 0L));
    }

    /** Passes one recorded event to a listener. */
    private static final class Call extends Lambda implements Function1 {
        private final int kind;
        private final Category category;
        private final Channel channel;
        private final Programme programme;
        private final long value;

        Call(int kind, Category category, Channel channel, Programme programme, long value) {
            super(1);
            this.kind = kind;
            this.category = category;
            this.channel = channel;
            this.programme = programme;
            this.value = value;
        }

        @Override
        public Object invoke(Object o) {
            HistoryEntry entry = (HistoryEntry) o;
            switch (kind) {
                case 0: entry.onSwitch(category, channel, programme); break;
                case 1: entry.onStop(channel, category, (int) value); break;
                case 2: entry.onPlayback(channel, programme, value); break;
                case 3: entry.onChannel(channel); break;
                default: entry.onPlay(category, channel, programme); break;
            }
            return Unit.INSTANCE;
        }
    }
}
