/*
 * Adapts a Unit-returning Function0 to the raw Function0 interface: invoke runs the stored action
 * and then returns Unit.
 */
package app.actions2;

public final class InvokeDelegateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public InvokeDelegateAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }
}
