/*
 * Builds a new URI at each call from a looked-up base with one looked-up parameter added.
 * RequestFactory passes this shared instance to every UrlPlaylistSource it creates.
 */
package app.playlist2;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ReleaseNotesUrlSupplier extends Lambda implements Function0 {
    public static final ReleaseNotesUrlSupplier instance = new ReleaseNotesUrlSupplier();

    public ReleaseNotesUrlSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HttpRequest create = HttpRequest.QueryFactory.create(LookupStrings.get(-124404060622079L), true, null, 4);
        create.addParam(LookupStrings.get(-124434125393151L), false);
        return create.toUri();
    }
}
