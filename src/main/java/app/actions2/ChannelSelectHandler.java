/*
 * One-argument callback that takes a Category and asks the ScreenOwner to open it, always passing
 * false.
 */
package app.actions2;

import app.catalog.Category;

public final class ChannelSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ScreenOwner handler;

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Category fails this cast with ClassCastException.
        Category newCategory = (Category) obj;
        this.handler.openCategory(newCategory, false);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelSelectHandler(ScreenOwner handler) {
        super(1);
        this.handler = handler;
    }
}
