/*
 * Listener for the track dialog opened by PlayerFactory.TrackSelectionLauncher. It turns the
 * user's choice into new parameters for the launcher's selector, closes the dialog and reports the
 * choice to the caller's listener.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.List;

public final class TrackSelectionCallback implements TrackSelectionView.TrackSelectionListener {
    public final AlertDialog dialog;
    public final PlayerFactory.TrackSelectionLauncher launcher;
    public final Function1 listener;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    /**
     * Snapshot taken when the dialog opened; any change made to the selector while the dialog is
     * open is replaced by this snapshot plus the choice.
     */
    public final DefaultTrackSelector.Parameters parameters;
    public final int rendererIndex;

    public TrackSelectionCallback(DefaultTrackSelector.Parameters parameters, int rendererIndex, Function1 listener, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, PlayerFactory.TrackSelectionLauncher launcher, AlertDialog dialog) {
        this.parameters = parameters;
        this.rendererIndex = rendererIndex;
        this.listener = listener;
        this.mappedTrackInfo = mappedTrackInfo;
        this.launcher = launcher;
        this.dialog = dialog;
    }

    /**
     * Applies the choice to the launcher's selector on top of the parameters read when the dialog
     * opened, closes the dialog and passes the chosen override (or null) to the listener.
     */
    @Override
    public void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides) {
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
        // Clearing first removes any override this renderer holds for other track group arrays, so
        // at most the new override remains.
        builder.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, isDisabled);
        // Only the first override is used, in line with the dialog allowing one. An empty list, as
        // after choosing disable or the default, passes null.
        DefaultTrackSelector.SelectionOverride override = overrides.isEmpty() ? null : overrides.get(0);
        if (override != null) {
            builder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), override);
        }
        launcher.streamSource.setParameters(builder);
        dialog.dismiss();
        // The listener runs only after the selector is updated and the dialog is dismissed.
        listener.invoke(override);
    }
}
