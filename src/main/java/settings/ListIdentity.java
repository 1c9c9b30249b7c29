/*
 * Identity function for lists: it casts its argument to List and returns it unchanged. ActionMenus
 * uses INSTANCE as the default listTransform.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListIdentity extends Lambda implements Function1 {
    public static final ListIdentity INSTANCE = new ListIdentity();

    public ListIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return (List) value;
    }
}
