package app.actions2;

import settings.AppSettings;

public final class SetYesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ AddLinkOwner this$0;

    public SetYesAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.this$0 = addLinkOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Stores "yes" under the description setting and then hides the fragment. SetAutoAction
        // does the same with "auto".
        AppSettings.Prefs.storeStr(AppSettings.prefs, AppSettings.SECTION_DESCRIPTION, "yes");
        VodDetailsFragment vodDetailsFragment = this.this$0.fragment;
        vodDetailsFragment.setVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
