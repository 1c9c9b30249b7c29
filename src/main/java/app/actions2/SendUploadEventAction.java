package app.actions2;

public final class SendUploadEventAction extends qa.h_2 implements pa.a_2 {
    public final pa.l_2<String, fa.h_2> callback;

    @Override
    public final Object k() {
        // Passes the fixed key "upl" to the callback on every run.
        this.callback.b("upl");
        return fa.h_2.a;
    }

    public SendUploadEventAction(SortSelector callback) {
        super(0);
        this.callback = callback;
    }
}
