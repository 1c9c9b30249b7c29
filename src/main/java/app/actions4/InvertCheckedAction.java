package app.actions4;

import base.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import app.dialogs.ActionMenu;
import objects.ObjectUtils;
import strings.LookupStrings;

/**
 * The item is checked whenever the attribute differs from its marker, so an unset attribute shows
 * as checked.
 */
public final class InvertCheckedAction extends LambdaBase implements Function1 {
    public final ProviderSettings settings;
    public final String key;

    public InvertCheckedAction(String key, ProviderSettings settings) {
        super(1);
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMenu.ItemState state = (ActionMenu.ItemState) obj;
        LookupStrings.get(-225181173255423L);
        state.setChecked(!ObjectUtils.equal(this.settings.provider.attrs.get(this.key), LookupStrings.get(-225202648091903L)));
        return Unit.INSTANCE;
    }
}
