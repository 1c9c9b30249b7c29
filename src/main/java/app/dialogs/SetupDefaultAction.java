/*
 * Supplier that delegates to PlayerNavigator.SetupHelper.run() and returns its result unchanged.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SetupDefaultAction extends Lambda implements Function0 {
    public static final SetupDefaultAction INSTANCE = new SetupDefaultAction();

    public SetupDefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PlayerNavigator.SetupHelper.run();
    }
}
