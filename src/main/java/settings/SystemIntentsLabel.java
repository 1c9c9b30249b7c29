package settings;

/**
 * Fixed English label, the same text used as the title of the dialog that SystemIntentsAction
 * opens.
 */
public final class SystemIntentsLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final SystemIntentsLabel INSTANCE = new SystemIntentsLabel();
    public SystemIntentsLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return "System intents";
    }

}
