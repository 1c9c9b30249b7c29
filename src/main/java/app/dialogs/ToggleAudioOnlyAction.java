package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import settings.AppSettings;

public final class ToggleAudioOnlyAction extends LambdaBase implements Function1 {
    public static final ToggleAudioOnlyAction INSTANCE = new ToggleAudioOnlyAction();

    public ToggleAudioOnlyAction() {
        super(1);
    }

    /**
     * Sets the toggle's checked state from the stored audio-only setting. Nothing is written back.
     */
    @Override
    public final Object invoke(Object obj) {
        ((MenuDialog.Toggle) obj).setChecked(AppSettings.audioOnlyEnabled.get(true));
        return Unit.INSTANCE;
    }
}
