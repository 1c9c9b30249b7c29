/*
 * Compares Verifier.instance.code() with the fixed value 1101952 and calls WorkerPool.init when
 * they differ; a match returns Unit with no side effects.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;
import unnamed.Verifier;

public final class VerifyCodeAction extends Lambda implements Function0 {
    public final App2 app;

    public VerifyCodeAction(App2 app2) {
        super(0);
        this.app = app2;
    }

    @Override // Function0
    public final Object invoke() {
        // any value other than the expected code triggers the shutdown path
        if (Verifier.instance.code() != 1101952) {
            // The looked-up value is not used.
            LookupStrings.get(-135081349319935L);
            WorkerPool.init();
        }
        return Unit.INSTANCE;
    }
}
