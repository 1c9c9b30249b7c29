/*
 * Posts a SuggestProviderTask to the main handler, but only when the predicate accepts the key and
 * the stored name differs from the fragment's current provider name. Either failed check returns
 * Unit and posts nothing. The task gets a weak reference to the fragment's return button, so it
 * can skip the suggestion if that view is gone or detached by the time it runs.
 */
package app.actions2;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playlist2.SettingItem;
import strings.LookupStrings;
import app.core.AppConfig;

public final class ConditionalSuggestAction extends Lambda implements Function0 {

    public final Function1<String, Boolean> predicate;
    public final String key;
    public final String name;
    public final ProviderEditFragment fragment;
    public final Function1<String, Unit> onResult;

    @Override
    public final Object invoke() {
        final String key = this.key;
        View v2 = null;
        // The predicate receives the key; a false result ends the call here.
        if (!predicate.invoke(key).booleanValue()) {
            return Unit.INSTANCE;
        }
        final ProviderEditFragment frag = this.fragment;
        SettingItem provider = frag.provider;
        if (provider == null) {
            LookupStrings.get(-186444863212799L);
            provider = null;
        }
        final String currentName = provider.name;
        final String name = this.name;
        // Intrinsics.areEqual is null-safe, so a null name and a null current name count as equal
        // and also end the call.
        final boolean equal = Intrinsics.areEqual(name, currentName);
        if (equal) {
            return Unit.INSTANCE;
        }
        final View v = frag.returnButton;
        if (v == null) {
            LookupStrings.get(-186462043081983L);
        } else {
            v2 = v;
        }
        // With delayMs at -1 the task is posted at once, not delayed.
        final long delayMs = -1L;
        // When returnButton is null, v2 stays null and the reference holds null;
        // SuggestProviderTask then finds no view and returns without a menu.
        SuggestProviderTask suggestTask = new SuggestProviderTask(new WeakReference<>(v2), name, frag, onResult, key);
        if (delayMs <= 0L) {
            AppConfig.mainHandler.getValue().post(suggestTask);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(suggestTask, delayMs);
        }
        return Unit.INSTANCE;
    }

    public ConditionalSuggestAction(Function1<? super String, Boolean> predicate, String key, String name, ProviderEditFragment fragment, Function1<? super String, Unit> onResult) {
        super(0);
        this.predicate = (Function1<String, Boolean>) predicate;
        this.key = key;
        this.name = name;
        this.fragment = fragment;
        this.onResult = (Function1<String, Unit>) onResult;
    }
}
