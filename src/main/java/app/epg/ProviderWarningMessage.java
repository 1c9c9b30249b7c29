/*
 * Supplies a warning text for an EpgRequest, non-empty only when its status lists errors.
 */
package app.epg;

import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderWarningMessage extends Lambda implements Function0 {
    public final EpgRequest request;

    @Override
    public final Object invoke() {
        Collection list = this.request.status.errors;
        boolean isEmpty = true;
        // A null error collection counts the same as an empty one.
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        // isEmpty ^ true is the negation, so the message appears only when errors were recorded.
        return Boolean.valueOf(isEmpty ^ true) ? "Contact your provider!" : "";
    }

    public ProviderWarningMessage(EpgRequest request) {
        super(0);
        this.request = request;
    }
}
