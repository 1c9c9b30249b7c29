/*
 * Shows a three-choice menu for the section description setting: yes, auto-detected and no. The
 * choices are bound, in that order, to a SetYesAction, a SetAutoAction and a SetNoAction, each
 * holding the owner.
 */
package app.actions2;

import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class DetectionModeMenu extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddLinkOwner owner;

    public DetectionModeMenu(AddLinkOwner addLinkOwner) {
        super(0);
        this.owner = addLinkOwner;
    }

    @Override
    public final Object invoke() {
        AddLinkOwner this$0 = this.owner;
        ActionMenu actionMenu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.cfg_section_desc), null, false, 6);
        String string = App2.AppContextHolder.get().getString(R.string.yes);
        AppSettings appSettings = AppSettings.SECTION_DESCRIPTION;
        // An entry is checked when the stored SECTION_DESCRIPTION string exactly equals its key.
        // The setting is read again for each entry, and a value other than 'yes', 'auto' or 'no'
        // leaves all three entries unchecked.
        ActionMenu.addItem(actionMenu, string, null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "yes"), false, null, null, null, new SetYesAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.auto_detected), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "auto"), false, null, null, null, new SetAutoAction(this$0), 31742);
        ActionMenu.addItem(actionMenu, App2.AppContextHolder.get().getString(R.string.no), null, null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(appSettings.getString(true), "no"), false, null, null, null, new SetNoAction(this$0), 31742);
        // The menu is attached to the owner fragment's activity; requireActivity throws
        // IllegalStateException if the fragment is detached when this runs.
        actionMenu.show(this$0.fragment.requireActivity());
        return kotlin.Unit.INSTANCE;
    }
}
