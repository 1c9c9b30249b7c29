/*
 * Shows a menu titled with the playlist name that lists each header value as an entry, in the
 * iteration order of the headers map. Choosing an entry runs SaveStringSetting with that entry's
 * key, the source tag and the ProviderSettings. The menu is built with a HostRefresh on the same
 * settings and is shown on the ProviderSettings' activity.
 */
package app.actions4;

import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderRequestTask extends Lambda implements Function0 {
    public final String playlistName;
    public final Map<String, String> headers;
    public final ProviderSettings repository;
    public final String keyPrefix;
    public final boolean replaceExisting;
    public final String sourceTag;

    public HeaderRequestTask(String playlistName, Map<String, String> headers, ProviderSettings repository, String keyPrefix, boolean replaceExisting, String sourceTag) {
        super(0);
        this.playlistName = playlistName;
        this.headers = headers;
        this.repository = repository;
        this.keyPrefix = keyPrefix;
        this.replaceExisting = replaceExisting;
        this.sourceTag = sourceTag;
    }

    @Override
    public final Object invoke() {
        ActionMenu m = new ActionMenu(this.playlistName, new HostRefresh(this.repository), false, 4);
        for (Map.Entry e : this.headers.entrySet()) {
            String k = (String) e.getKey();
            // The comparison with keyPrefix is true for at most one entry, since map keys are
            // distinct; replaceExisting is passed the same way to every entry.
            ActionMenu.addItem(m, (String) e.getValue(), null, null, false, this.replaceExisting, null, null, null, null, Intrinsics.areEqual(k, this.keyPrefix), false, null, null, null, new SaveStringSetting(k, this.sourceTag, this.repository), 31726);
        }
        m.show(this.repository.activity);
        return Unit.INSTANCE;
    }
}
