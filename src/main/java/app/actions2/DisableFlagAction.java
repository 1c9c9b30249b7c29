package app.actions2;

import settings.AppSettings;

public final class DisableFlagAction extends qa.h_2 implements pa.a_2 {
    public final AddLinkOwner holder;

    @Override
    public final Object k() {
        // The hint setting is stored as "no" before the owning fragment's state is refreshed.
        AppSettings.Values.set(AppSettings.values, AppSettings.addLinkHint, "no");
        VodDetailsFragment view = this.holder.fragment;
        int activity = VodDetailsFragment.stateId;
        view.updateState(false);
        return fa.h_2.a;
    }

    public DisableFlagAction(AddLinkOwner holder) {
        super(0);
        this.holder = holder;
    }
}
