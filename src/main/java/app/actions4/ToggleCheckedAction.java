/*
 * Refreshes the checked state of a plain toggle item. The item is checked only when the provider
 * attribute under key equals one fixed looked-up string, so a missing attribute reads as
 * unchecked. ToggleValueAction writes that attribute using the same looked-up string.
 */
package app.actions4;

import app.dialogs.ActionMenu;
import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleCheckedAction extends Lambda implements Function1 {
    public final ProviderSettings settings;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        ActionMenu.Item state = (ActionMenu.Item) obj;
        LookupStrings.get(-225133928615167L);
        state.setChecked(Intrinsics.areEqual(settings.provider.attrs.get(key), LookupStrings.get(-225155403451647L)));
        return Unit.INSTANCE;
    }

    public ToggleCheckedAction(String key, ProviderSettings settings) {
        super(1);
        this.settings = settings;
        this.key = key;
    }
}
