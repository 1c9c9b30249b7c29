/*
 * Passes the value stored in a shared ObjectRef to a one-argument callback as a CodecPlayer. The
 * reference is read only when the task runs, so whatever was stored by then is what gets
 * delivered.
 */
package app.playlist2;

import app.core.AppConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResultDeliveryTask implements Runnable {
    public final Function1 callback;
    public final ObjectRef holder;

    public ResultDeliveryTask(Function1 function1, ObjectRef objectRef) {
        this.callback = function1;
        this.holder = objectRef;
    }

    public final void run() {
        try {
            Function1 function1 = this.callback;
            Object obj = this.holder.element;
            if (obj == null) {
                obj = null;
            }
            // A null element is passed through as null. A value that is not a CodecPlayer, or a
            // callback that throws, ends in a logged exception.
            function1.invoke((CodecPlayer) obj);
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
