/*
 * Click listener shared by two unrelated call sites, chosen by the type code; first and second
 * hold different kinds of object in each case.
 */
package app.actions2;

import android.view.View;

import app.dialogs.CompletionCallback;
import app.solravio.VodItem;
import app.core.AppConfig;
import browser.ClickTarget;

public final class ClickActionRouter implements View.OnClickListener {
    public final Object first;
    public final int type;
    public final Object second;

    public ClickActionRouter(Object obj, int i, Object obj2) {
        this.first = obj;
        this.type = i;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        switch (this.type) {
            // Type 0: first is a VodItem and second is its ChannelFragment. A click on anything
            // other than the header or footer placeholder posts, through AppConfig.post, an
            // OpenItemAction that carries a CompletionCallback bound to the fragment's activity.
            case 0:
                VodItem channel = (VodItem) first;
                ChannelFragment this$0 = (ChannelFragment) second;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, this$0.headerItem)) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(channel, this$0.footerItem)) {
                        CompletionCallback completeCallback = new CompletionCallback(this$0.getActivity());
                        AppConfig.post(new OpenItemAction(channel, completeCallback, this$0));
                    }
                }
                return;
            // Any other type code casts first to ClickTarget and passes second as the argument to
            // handleClick; a mismatched pairing throws ClassCastException.
            default:
                ((ClickTarget) first).handleClick(second);
                return;
        }
    }
}
