/*
 * Click listener whose kind, fixed at construction, decides how target is cast and used. A click
 * can call a view callback, run a no-argument action or delete the last character of a search
 * field and refilter. It can also toggle a playback flag from a one-hand dialog or refresh a TV
 * guide description.
 */
package app.actions2;

import strings.LookupStrings;
import android.view.View;
import app.dialogs.OneHandControlDialog;
import app.dialogs.PlayerSettingsDialog;
import playback.ChannelSortHelper;
import settings.ChannelFlags;
import tvguide.TvGuideController;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Each case casts target without a check, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (i) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                LookupStrings.get(-198346217590015L);
                function1.invoke(view);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj;
                action.invoke();
                return;
            }
            case 2: {
                PlayerSettingsDialog searchFilter = (PlayerSettingsDialog) obj;
                CharSequence text = searchFilter.searchInput.getText();
                // removes the last typed character
                if (text.length() > 0) {
                    // E.g. "news" becomes "new" and the filter is reapplied; an empty field is
                    // skipped, so applyFilter is not called.
                    searchFilter.searchInput.setText(kotlin.text.StringsKt.take(text, text.length() - 1));
                    searchFilter.applyFilter(false);
                }
                return;
            }
            case 3:
                ChannelSortHelper.toggleFlag(((OneHandControlDialog) obj).owner.activity.getPlaybackSession(), ChannelFlags.FLAG);
                return;
            // Any kind other than 0 to 3 treats target as a TvGuideController.
            default:
                ((TvGuideController) obj).refreshDescription();
                return;
        }
    }
}
