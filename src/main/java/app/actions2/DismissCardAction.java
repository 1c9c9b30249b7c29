package app.actions2;

import settings.AppSettings;

public final class DismissCardAction extends qa.h_2 implements pa.a_2 {
    public final AddLinkOwner owner;

    public DismissCardAction(AddLinkOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        // Adds "card_s" to the hidden cards so the card stays dismissed, then hides it now.
        AppSettings.Editor.add(AppSettings.editor, AppSettings.hiddenCards, "card_s");
        ChannelsFragment var2 = owner.fragment;
        var2.setCardVisible(false);
        return fa.h_2.a;
    }
}
