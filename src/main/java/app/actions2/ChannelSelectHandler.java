package app.actions2;

import app.catalog.Category;

public final class ChannelSelectHandler extends qa.h_2 implements pa.l_2 {
    public final ScreenOwner handler;

    @Override
    public final Object b(Object obj) {
        Category newCategory = (Category) obj;
        // The argument must be a Category; any other type fails the cast.
        this.handler.openCategory(newCategory, false);
        return fa.h_2.a;
    }

    public ChannelSelectHandler(ScreenOwner handler) {
        super(1);
        this.handler = handler;
    }
}
