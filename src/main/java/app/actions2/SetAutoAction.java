package app.actions2;

import settings.AppSettings;

public final class SetAutoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ AddLinkOwner this$0;

    public SetAutoAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.this$0 = addLinkOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Stores "auto" under the description setting and hides the fragment. It differs from
        // SetYesAction only in the stored value.
        AppSettings.Prefs.storeStr(AppSettings.prefs, AppSettings.SECTION_DESCRIPTION, "auto");
        VodDetailsFragment vodDetailsFragment = this.this$0.fragment;
        vodDetailsFragment.setVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
