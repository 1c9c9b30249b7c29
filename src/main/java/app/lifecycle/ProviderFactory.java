package app.lifecycle;

import app.catalog.Category;

public final class ProviderFactory extends qa.h_2 implements pa.a_2 {
    public final Category source;

    public ProviderFactory(Category category) {
        super(0);
        this.source = category;
    }

    @Override
    public final Object k() {
        // Builds a new instance on every call, holding the category and null.
        return new fa.c_2<>(this.source, null);
    }
}
