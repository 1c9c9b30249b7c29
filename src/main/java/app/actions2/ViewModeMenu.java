/*
 * Shows the list view mode menu with five layouts: list, large cards, small cards, horizontal
 * gallery and vertical gallery. Each layout is wired to its own action object, which holds the
 * owner. Exactly one entry is checked when VIEW_MODE holds 'list', 'card', 'card_s', 'hor' or
 * 'vert', and any other stored value leaves every entry unchecked. The menu is shown on the
 * activity of the owner's fragment.
 */
package app.actions2;

import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Menu for picking the list view mode. Each entry is checked by passing the stored VIEW_MODE value
 * and that entry's key to the same Intrinsics.areEqual check.
 */
public final class ViewModeMenu extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The owner supplies the fragment whose activity hosts the menu, and every mode action
     * receives the same owner.
     */
    public final AddLinkOwner owner;

    public ViewModeMenu(AddLinkOwner addLinkOwner) {
        super(0);
        this.owner = addLinkOwner;
    }

    @Override
    public final Object invoke() {
        AddLinkOwner this$0 = this.owner;
        ActionMenu actionMenu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.setting_list_view_title), null, false, 6);
        String string = App2.AppContextHolder.get().getString(R.string.setting_list_view1);
        // VIEW_MODE is read again for each of the five entries, so all five checks compare against
        // the same value only if nothing writes the setting while the menu is being built.
        AppSettings appSettings = AppSettings.VIEW_MODE;
        ActionMenu.addItem(actionMenu, string, null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "list"), false, null, null, null, new ListViewModeAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.large_cards), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "card"), false, null, null, null, new LargeCardsModeAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.small_cards), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "card_s"), false, null, null, null, new DismissCardAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.horizontal_gallery_view), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "hor"), false, null, null, null, new HorizontalGalleryModeAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.vertical_gallery_view), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "vert"), false, null, null, null, new SetVerticalLayoutTask(this$0), 31742);
        // requireActivity throws IllegalStateException if the owner's fragment is not attached
        // when the menu is shown.
        actionMenu.show(this$0.fragment.requireActivity());
        return kotlin.Unit.INSTANCE;
    }
}
