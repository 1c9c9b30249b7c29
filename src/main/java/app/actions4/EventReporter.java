/*
 * Reports a key/value choice to Analytics. When the key differs from the one captured at
 * construction, it also posts the captured action to the main thread and publishes a
 * CategoryFilterAction on EventBus. When the caller passes a null value, the value falls back to a
 * parameter of the captured EpgMappingData. When both are missing, the tracked event carries only
 * the key.
 */
package app.actions4;


import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import storage.Analytics;
import storage.EpgMappingData;
import app.actions.EventBus;
import app.core.AppConfig;
import strings.LookupStrings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class EventReporter extends Lambda implements Function2 {

    public final Function0<Unit> $delayedAction;
    public final EpgMappingData $event;
    public final String $eventKey;

    public EventReporter(EpgMappingData event, String eventKey, Function0<Unit> delayedAction) {
        super(2);
        this.$event = event;
        this.$eventKey = eventKey;
        this.$delayedAction = delayedAction;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        String key = (String) obj;
        String value = (String) other;
        LookupStrings.get(-237847031811327L);
        LookupStrings.get(-237872801615103L);
        // The map is mutable, so the value can be added below only when one is known.
        Pair[] pairArr = new Pair[]{new Pair(LookupStrings.get(-237907161353471L), key)};
        Map params = MapsKt.mutableMapOf(pairArr);
        // A non-null value argument wins over the stored parameter. A null event or a null params
        // map leaves the value null, and the tracked map then has just one entry.
        if (value == null) {
            EpgMappingData event = this.$event;
            if (event != null) {
                Map<String, String> eventParams = event.params;
                value = eventParams != null ? eventParams.get(LookupStrings.get(-237920046255359L)) : null;
            }
        }
        if (value != null) {
            params.put(LookupStrings.get(-237950111026431L), value);
        }
        Analytics.instance.track(new EpgMappingData(null, params, null, 11));
        // Choosing the same key as $eventKey is still tracked, but it neither runs the action nor
        // posts the filter event.
        if (!Intrinsics.areEqual(key, this.$eventKey)) {
            // The delay is fixed at -1, so the immediate post branch is the one taken.
            long delay = -1;
            DelayedActionRunner runner = new DelayedActionRunner(this.$delayedAction);
            if (delay <= 0) {
                AppConfig.mainHandler.getValue().post(runner);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(runner, delay);
            }
            CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
            // The event carries the value after the fallback above, which may still be null.
            EventBus.post(new CategoryFilterAction(key, value));
        }
        return Unit.INSTANCE;
    }
}
