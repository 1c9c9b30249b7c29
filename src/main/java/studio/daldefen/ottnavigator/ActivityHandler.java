/*
 * Implements a one-argument Kotlin function as a shared singleton. It casts its argument to an
 * Activity, builds a ProviderEditor for that activity without keeping the reference, and returns
 * Unit.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityHandler extends Lambda implements Function1 {
    public static final ActivityHandler INSTANCE = new ActivityHandler();

    public ActivityHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        LookupStrings.get(-215010123961L);
        new ProviderEditor<>(activity);
        return Unit.INSTANCE;
    }
}
