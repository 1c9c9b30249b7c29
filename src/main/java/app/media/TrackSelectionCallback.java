package app.media;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.TrackSelectionView;

/**
 * Holds what a selection needs: the parameters and mapped track info from when the dialog opened,
 * the renderer index, the listener, the launcher and the dialog.
 */
public final class TrackSelectionCallback implements TrackSelectionView.c_2 {
    public final AlertDialog dialog;
    public final PlayerFactory.TrackSelectionLauncher launcher;
    public final Function1 listener;
    public final b7.i_2.a_2 mappedTrackInfo;
    public final b7.f_2.c_2 parameters;
    public final int rendererIndex;

    public TrackSelectionCallback(b7.f_2.c_2 parameters, int rendererIndex, Function1 listener, b7.i_2.a_2 mappedTrackInfo, PlayerFactory.TrackSelectionLauncher launcher, AlertDialog dialog) {
        this.parameters = parameters;
        this.rendererIndex = rendererIndex;
        this.listener = listener;
        this.mappedTrackInfo = mappedTrackInfo;
        this.launcher = launcher;
        this.dialog = dialog;
    }
}
