/*
 * Refreshes the checked state of an inverted toggle item. The item reads as checked unless the
 * provider attribute under key equals one fixed looked-up string, so a missing attribute shows as
 * checked. InvertValueAction writes that same attribute with the same looked-up string.
 */
package app.actions4;

import app.dialogs.ActionMenu;
import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvertCheckedAction extends Lambda implements Function1 {
    public final ProviderSettings settings;
    public final String key;

    public InvertCheckedAction(String key, ProviderSettings settings) {
        super(1);
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMenu.Item state = (ActionMenu.Item) obj;
        LookupStrings.get(-225181173255423L);
        state.setChecked(!Intrinsics.areEqual(this.settings.provider.attrs.get(this.key), LookupStrings.get(-225202648091903L)));
        return Unit.INSTANCE;
    }
}
