package app.dialogs;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sink of one search run: each result goes to the search dialog's list on the main thread.
 * It answers false (stop) once the dialog is closed or a newer search has started.
 */
public final class ChannelCacheWriter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final PlayerSettingsDialog dialog;
    public final int generation;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChannelCacheWriter(PlayerSettingsDialog dialog, int generation) {
        super(1);
        this.dialog = dialog;
        this.generation = generation;
    }

    @Override
    public final Boolean invoke(Object result) {
        if (!dialog.isOpen() || dialog.generation.get() != generation) {
            return Boolean.FALSE;
        }
        handler.post(() -> {
            if (dialog.generation.get() == generation) {
                dialog.addResult(result);
            }
        });
        return Boolean.TRUE;
    }
}
