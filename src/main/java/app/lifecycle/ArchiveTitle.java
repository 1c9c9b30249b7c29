/*
 * Supplies the archive entry's title. A custom title found in App2.customTitles under a looked-up
 * key wins; a null entry falls back to ResourceLookup.getString for R.string.menu_archive.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class ArchiveTitle extends Lambda implements Function0 {
    public static final ArchiveTitle INSTANCE = new ArchiveTitle();

    @Override
    public final Object invoke() {
        String title = App2.customTitles.get(LookupStrings.get(-164269947063551L));
        return title == null ? ac.ResourceLookup.getString(R.string.menu_archive, -164308601769215L) : title;
    }

    public ArchiveTitle() {
        super(0);
    }
}
