/*
 * Zero-argument adapter that calls the stored one-argument callback with the fixed string "upl"
 * and returns Unit; its constructor accepts only a ChannelRenameAction.
 */
package app.actions2;

public final class SendUploadEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke("upl");
        return kotlin.Unit.INSTANCE;
    }

    public SendUploadEventAction(ChannelRenameAction callback) {
        super(0);
        this.callback = callback;
    }
}
