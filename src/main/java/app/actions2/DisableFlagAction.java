package app.actions2;

import settings.AppSettings;

public final class DisableFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddLinkOwner holder;

    @Override
    public final Object invoke() {
        // The hint setting is stored as "no" before the owning fragment's state is refreshed.
        AppSettings.Values.set(AppSettings.values, AppSettings.addLinkHint, "no");
        VodDetailsFragment view = this.holder.fragment;
        int activity = VodDetailsFragment.stateId;
        view.updateState(false);
        return kotlin.Unit.INSTANCE;
    }

    public DisableFlagAction(AddLinkOwner holder) {
        super(0);
        this.holder = holder;
    }
}
