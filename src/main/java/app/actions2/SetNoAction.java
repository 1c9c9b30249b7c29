package app.actions2;

import settings.AppSettings;

public final class SetNoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddLinkOwner holder;

    @Override
    public final Object invoke() {
        // The description setting is stored as "no" before the owning fragment's state is refreshed.
        AppSettings.Values.set(AppSettings.values, AppSettings.SECTION_DESCRIPTION, "no");
        VodDetailsFragment view = this.holder.fragment;
        view.updateState(false);
        return kotlin.Unit.INSTANCE;
    }

    public SetNoAction(AddLinkOwner holder) {
        super(0);
        this.holder = holder;
    }
}
