/*
 * Fills the provider edit screen from a stored URL. The part before a looked-up separator goes
 * into the URL field, and two query parameters named by looked-up strings go into the login and
 * password fields. The invoke argument is cast to String and then not used again.
 */
package app.actions2;

import strings.LookupStrings;
import android.net.Uri;
import android.widget.TextView;

public final class ParseUrlAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProviderEditFragment screen;
    public final String url;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        LookupStrings.get(-184555077602559L);

        String url = this.url;
        // The parsed Uri is used only for the query lookups below. getQueryParameter returns null
        // when a parameter is missing, and that null is what the field then receives.
        Uri uri = Uri.parse(url);

        ProviderEditFragment screen = this.screen;

        TextView urlValue = screen.urlValue;
        if (urlValue == null) {
            LookupStrings.get(-184567962504447L);
            urlValue = null;
        }

        // The shown URL is what substringBefore returns, but login and password are still read from the
        // original url.
        String cleanedUrl = kotlin.text.StringsKt.substringBefore(url, LookupStrings.get(-184606617210111L), url);
        urlValue.setText(cleanedUrl);

        TextView loginValue = screen.loginValue;
        if (loginValue == null) {
            LookupStrings.get(-184640976948479L);
            loginValue = null;
        }

        String userParam = LookupStrings.get(-184688221588735L);
        String usernameValue = uri.getQueryParameter(userParam);
        loginValue.setText(usernameValue);

        TextView passValue = screen.passValue;
        if (passValue == null) {
            LookupStrings.get(-184726876294399L);
            passValue = null;
        }

        String passParam = uri.getQueryParameter(LookupStrings.get(-184769825967359L));
        passValue.setText(passParam);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The url is fixed when the action is created, so each invoke fills the fields from that same
     * string.
     */
    public ParseUrlAction(String str, ProviderEditFragment providerEditFragment) {
        super(1);
        this.url = str;
        this.screen = providerEditFragment;
    }
}
