package settings;

import app.dialogs.OptionsDialog;

/**
 * The argument must be an ActionContext; each call opens a new OptionsDialog on its activity.
 */
public final class ShowPanel extends qa.h_2 implements pa.l_2 {
    public static final ShowPanel INSTANCE = new ShowPanel();

    @Override
    public final Object b(Object value) {
        ActionContext context = (ActionContext) value;
        new OptionsDialog(true, false, false, null, null, 30).show(context.activity);
        return fa.h_2.a;
    }

    public ShowPanel() {
        super(1);
    }
}
