/*
 * Wraps an OutputStream in a MessagePacker with the default config, runs the wrapped action with a
 * BackupWriter over that packer, and then closes the packer. Closing the packer flushes its
 * buffered bytes to the stream.
 */
package app.backup;

import kotlin.io.CloseableKt;

import kotlin.Unit;
import java.io.OutputStream;
import kc.BackupWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;

public final class WriteBufferAction extends Lambda implements Function1 {
    public final Function1<BackupWriter, Unit> writer;

    public WriteBufferAction(Function1<? super BackupWriter, Unit> function1) {
        super(1);
        this.writer = (Function1<BackupWriter, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        OutputStream outputStream = (OutputStream) obj;
        Function1<BackupWriter, Unit> function1 = this.writer;
        MessagePack.PackerConfig settings = MessagePack.DEFAULT_PACKER_CONFIG;
        MessagePacker packer = settings.newPacker(outputStream);
        try {
            function1.invoke(new BackupWriter(packer));
        } catch (Throwable th) {
            // Closing with the error attaches any close failure as suppressed, so the original
            // exception is the one rethrown.
            CloseableKt.closeFinally(packer, th);
            throw th;
        }
        CloseableKt.closeFinally(packer, (Throwable) null);
        return Unit.INSTANCE;
    }
}
