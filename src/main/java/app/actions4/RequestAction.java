/*
 * Zero-argument action that shows an InputDialog for the stored url on the session's activity. The
 * dialog gets two handlers: a FavoritesSaveAction given the session and the headers list, and a
 * ParamPutAction given the url, the params map and the session. The constructor stores the list
 * and map as passed, without copying them.
 */
package app.actions4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestAction extends Lambda implements Function0 {
    public final List<String> headers;

    public final Map<String, String> params;

    public final ProviderSettings session;

    public final String url;

    public RequestAction(String str, ProviderSettings providerSettings, List list, LinkedHashMap map) {
        super(0);
        this.url = str;
        this.session = providerSettings;
        this.headers = list;
        this.params = map;
    }

    @Override
    public final Object invoke() {
        String str = this.url;
        InputDialog inputDialog = new InputDialog(str, false, 6);
        ProviderSettings providerSettings = this.session;
        inputDialog.show(providerSettings.activity, new FavoritesSaveAction(providerSettings, headers),
                new ParamPutAction(str, params, providerSettings));
        return Unit.INSTANCE;
    }
}
