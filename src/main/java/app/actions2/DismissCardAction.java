/*
 * Marks the "card_s" card as hidden in the hiddenCards setting, then hides that card on the
 * owner's fragment.
 */
package app.actions2;

import settings.AppSettings;

public final class DismissCardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddLinkOwner owner;

    public DismissCardAction(AddLinkOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AppSettings.Editor.add(AppSettings.editor, AppSettings.hiddenCards, "card_s");
        VodDetailsFragment var2 = owner.fragment;
        var2.setCardVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
