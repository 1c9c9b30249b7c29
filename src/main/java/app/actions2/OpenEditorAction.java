package app.actions2;

import android.app.Activity;

import app.actions4.ProviderSettings;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the playlist's attributes (ProviderSettings).
 */
public final class OpenEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistManager.PlaylistItem item;
    public OpenEditorAction(Activity activity, PlaylistManager.PlaylistItem item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        new ProviderSettings(this.activity, this.item);
        return Unit.INSTANCE;
    }
}
