/*
 * Callback that makes its ScreenOwner select the index captured at construction. Because the index
 * is fixed, every invoke of one instance selects the same position.
 */
package app.actions2;

public final class ReadIntAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ ScreenOwner this$0;
    public final /* synthetic */ int $index;

    public ReadIntAction(ScreenOwner screenOwner, int i) {
        super(0);
        this.this$0 = screenOwner;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.this$0.select(this.$index);
        return kotlin.Unit.INSTANCE;
    }
}
