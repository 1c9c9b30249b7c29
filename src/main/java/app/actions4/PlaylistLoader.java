/*
 * Opens a text input dialog titled with a looked-up prefix, the URL and a closing bracket. It
 * passes a ReloadTask and a SaveMappingFunction keyed by that URL as the callbacks. Any exception
 * thrown while building or showing the dialog goes to AppConfig.report rather than out of run.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.Map;

import app.dialogs.InputDialog;
import app.core.AppConfig;

public final class PlaylistLoader implements Runnable {
    public final String url;
    public final ProviderSettings repository;
    public final Map extras;

    @Override
    public final void run() {
        String str = url;
        try {
            InputDialog inputDialog = new InputDialog(LookupStrings.get(-225885547891967L) + str + "]", false, 6);
            ProviderSettings repository = this.repository;
            inputDialog.show(repository.activity, new ReloadTask(repository), new SaveMappingFunction(str, extras, repository));
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }

    public PlaylistLoader(String str, ProviderSettings repository, Map map) {
        this.url = str;
        this.repository = repository;
        this.extras = map;
    }
}
