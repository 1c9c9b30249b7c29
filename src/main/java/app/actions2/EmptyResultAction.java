/*
 * Stateless zero-argument callback that does nothing and returns Unit; the shared INSTANCE can be
 * passed wherever a no-op is needed.
 */
package app.actions2;

public final class EmptyResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyResultAction INSTANCE = new EmptyResultAction();

    public EmptyResultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
