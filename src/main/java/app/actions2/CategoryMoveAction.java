/*
 * Handles the name a user typed for a category. If it matches the category's current name, onDone
 * runs and nothing else happens. Otherwise it opens a multi-select dialog over the lazily supplied
 * channel list, titled with the old name and the trimmed new one. The selection then goes to
 * AddToListFunction with the untrimmed key and onMoved. The lazy list is resolved only on that
 * second path, and the dialog itself gets onDone.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;

import java.util.List;

import app.catalog.Category;
import app.catalog.Channel;
import app.lifecycle.MultiSelectDialog;
import app.util.StringUtils;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class CategoryMoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The category whose name the entered key is compared against and shown in the dialog title.
     */
    public final Category channel;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public final android.app.Activity activity;

    public final kotlin.Lazy<List<Channel>> categoriesProvider;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onMoved;

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        LookupStrings.get(-167375208418559L);

        // A blank entry becomes null before the comparison, so an all-whitespace key counts as no
        // name at all.
        String category2 = StringUtils.nullIfBlank(key);
        Category channel = this.channel;
        // areEqual is null-safe, so a null from the blank check matches only a null category name.
        if (kotlin.jvm.internal.Intrinsics.areEqual(category2, channel.name)) {
            this.onDone.invoke();
        } else {
            Activity activity = this.activity;
            List list = CategoryMenus.unwrapList(this.categoriesProvider);
            String name2 = App2.AppContextHolder.get().getString(R.string.channel_move_cat);
            LookupStrings.get(-167400978222335L);
            // The key is trimmed only for this title; AddToListFunction below receives it
            // untrimmed.
            String title = name2 + LookupStrings.get(-167555597044991L)
                    + channel.name + LookupStrings.get(-167568481946879L)
                    + kotlin.text.StringsKt.trim(key).toString() + ")";

            kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
            MultiSelectDialog dialog = new MultiSelectDialog(activity, list, title, onDone, GetItemIdFunction.INSTANCE);
            kotlin.jvm.functions.Function0<kotlin.Unit> onMoved = this.onMoved;
            dialog.addAndShow(null, new AddToListFunction(key, onMoved));
        }
        return kotlin.Unit.INSTANCE;
    }

    public CategoryMoveAction(Activity activity, kotlin.Lazy categoriesProvider, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onMoved, Category channel) {
        super(1);
        this.channel = channel;
        this.onDone = onDone;
        this.activity = activity;
        this.categoriesProvider = categoriesProvider;
        this.onMoved = onMoved;
    }
}
