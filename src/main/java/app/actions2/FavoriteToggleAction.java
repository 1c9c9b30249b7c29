/*
 * Deferred action that flips a boolean app setting and refreshes the VOD details list.
 */
package app.actions2;

import settings.AppSettings;

public final class FavoriteToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AddLinkOwner holder;

    public FavoriteToggleAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.holder = addLinkOwner;
    }

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup prefsGroup = AppSettings.prefsGroup;
        AppSettings appSettings = AppSettings.appSettings;
        // Stores the negation of the value read with get(true), e.g. false becomes true;
        // refreshList(false) then redraws with the new setting.
        AppSettings.PrefsGroup.set(prefsGroup, appSettings, !appSettings.get(true));
        VodDetailsFragment fragment = this.holder.fragment;
        fragment.refreshList(false);
        return kotlin.Unit.INSTANCE;
    }
}
