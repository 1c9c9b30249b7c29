package app.actions4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The label of a category in the filter dialog: its name.
 */
public final class CategoryLabel extends Lambda implements Function1 {
    public static final CategoryLabel INSTANCE = new CategoryLabel();

    public CategoryLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object name) {
        return (String) name;
    }
}
