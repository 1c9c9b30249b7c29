/*
 * Builds and shows a menu of channel categories for the channel manager. The title comes from the
 * app's string resources. Each category becomes an item labelled with its name and its provider's
 * name, and choosing it runs ShowChannelListTitleAction for that category. The menu is also given
 * a NotifyActivityAction bound to the same manager.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.dialogs.ActionMenu;
import java.util.List;
import studio.daldefen.ottnavigator.App2;

public final class ShowCategoriesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ app.actions2.ChannelManager this$0;

    public ShowCategoriesAction(Activity activity, app.actions2.ChannelManager channelManager) {
        super(0);
        this.$activity = activity;
        this.this$0 = channelManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        App2 app = App2.instance;
        String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cfg_channel_manager_categories);
        Activity activity = this.$activity;
        ActionMenu actionMenu = new ActionMenu(string, new NotifyActivityAction(activity, this.this$0), false, 4);
        // Categories come from the shared channel index, listed with the flags false, true, false
        // and 5. An empty list adds no items, but the menu is still shown.
        for (Category category : (List<Category>) ChannelRepository.listCategories$default(WorkerPool.channelIndex, false, true, false, 5)) {
            ActionMenu.addItem$default(actionMenu, category.name, category.provider.name, null, false, false, null, null, null, null, null, false, null, null, null, new ShowChannelListTitleAction(activity, category, this.this$0), 32764);
        }
        actionMenu.show(this.$activity);
        return kotlin.Unit.INSTANCE;
    }
}
