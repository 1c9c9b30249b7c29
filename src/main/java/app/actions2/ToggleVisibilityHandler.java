/*
 * Menu-item initializer that sets the item's check mark to the inverse of
 * WorkerPool.hiddenChannels.isPathExpanded for the stored VodItem, so an item whose path reports
 * true is shown unchecked.
 */
package app.actions2;

import app.actions.WorkerPool;
import app.dialogs.ActionMenu;
import app.solravio.VodItem;

public final class ToggleVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VodItem channel;

    public ToggleVisibilityHandler(VodItem vodItem) {
        super(1);
        this.channel = vodItem;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMenu.Item param = (ActionMenu.Item) obj;
        param.setChecked(!WorkerPool.hiddenChannels.isPathExpanded(this.channel));
        return kotlin.Unit.INSTANCE;
    }
}
