/*
 * One-argument function that takes an ActionContext and shows a new OptionsDialog on that
 * context's activity, then returns Unit. Any other argument type fails the cast with
 * ClassCastException.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialogs.OptionsDialog;

public final class ShowPanel extends Lambda implements Function1 {
    public static final ShowPanel INSTANCE = new ShowPanel();

    @Override
    public final Object invoke(Object value) {
        ActionContext context = (ActionContext) value;
        new OptionsDialog(true, false, false, null, null, 30).show(context.activity);
        return Unit.INSTANCE;
    }

    public ShowPanel() {
        super(1);
    }
}
