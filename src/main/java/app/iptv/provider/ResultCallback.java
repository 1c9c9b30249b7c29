package app.iptv.provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Stops a portal list walk once result holds a value. */
public final class ResultCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef result;

    public ResultCallback(Ref.ObjectRef result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object payload) {
        return Boolean.valueOf(this.result.element != null);
    }
}
