package settings;

/**
 * Fixed English label for the Chromecast toggle. It is not looked up as a string resource.
 */
public final class ChromecastLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final ChromecastLabel INSTANCE = new ChromecastLabel();
    public ChromecastLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return "Chromecast";
    }
}
