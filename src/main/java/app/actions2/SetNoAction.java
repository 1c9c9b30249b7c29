package app.actions2;

import settings.AppSettings;

public final class SetNoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ AddLinkOwner this$0;

    public SetNoAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.this$0 = addLinkOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Stores "yes" under the stream alias setting and then hides the fragment. SetAutoAction
        // does the same with "auto".
        AppSettings.Prefs.storeStr(AppSettings.prefs, AppSettings.streamAlias, "yes");
        VodDetailsFragment vodDetailsFragment = this.this$0.fragment;
        int i = VodDetailsFragment.version;
        vodDetailsFragment.setVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
