/*
 * Builds and shows a menu for mapping a channel to one of the given logo files. When the channel
 * options already hold a logo file, a remove entry comes first. Next come up to 20 files ranked by
 * how many 3-character chunks of the lowercased channel slug their names contain, and then every
 * file in the list. An entry is marked selected when its file name without extension is a
 * case-insensitive prefix of the slug. Errors in either phase go to AppConfig.reportError. An
 * error during setup returns before any file entry is added.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ChannelOptions;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import studio.daldefen.ottnavigator.App2;
import app.core.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import wl.dair.iptv.R;

public final class LogoMatchTask implements Runnable {
    public final ChannelOptions source;
    public final Channel channel;
    public final List files;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function1 onSkip;

    @Override
    public final void run() {
        ActionMenu menu;
        int length;
        String slug;
        try {
            String string = App2.AppContextHolder.get().getString(R.string.ch_man_map_to_logo);
            menu = new ActionMenu(string, new ChannelActionDelegate(activity, onDone, onPick, onSkip, channel), false, 4);

            if (this.source.logoFile != null) {
                String removeTitle = App2.AppContextHolder.get().getString(R.string.remove);
                ActionMenu.addItem(menu, removeTitle, null, null, false, false, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z, null, null, null, false,
                        null, null, null, new ChannelResetAction(activity, onDone, onPick, onSkip, channel), 32702);
            }

            String name = channel.slug;
            // The slug is lowercased with the default locale. An empty slug is left as it is and
            // gives length 0.
            slug = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
            length = slug.length();
        } catch (Exception exc) {
            AppConfig.reportError(null, exc);
            return;
        }

        Iterable files = this.files;
        try {
            // Slugs shorter than 3 characters skip the ranking, so only the full file list is
            // shown.
            if (length >= 3) {
                // files whose names share 3-character pieces with the channel slug
                List chunks = kotlin.text.StringsKt.chunked(slug, 3);
                ArrayList matches = new ArrayList<>();
                for (File file : (Iterable<File>) files) {
                    int count = 0;
                    if (!chunks.isEmpty()) {
                        Iterator iterator = chunks.iterator();
                        while (iterator.hasNext()) {
                            String chunk = (String) iterator.next();
                            // Each chunk found in the file name, ignoring case, adds 1. The check
                            // for a negative count throws if the int counter overflows.
                            if (kotlin.text.StringsKt.contains(file.getName(), chunk, true) && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    kotlin.Pair pair;
                    // Files that match no chunk get no pair and do not appear in the ranked
                    // section.
                    if (count >= 1) {
                        pair = new kotlin.Pair<>(file, count);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        matches.add(pair);
                    }
                }
                // An empty match list becomes null, so the ranked section is skipped entirely.
                if (matches.isEmpty()) {
                    matches = null;
                }
                if (matches != null) {
                    // Matches are ordered by MatchCountComparator, and take(20) caps the ranked
                    // section at 20 entries.
                    for (Iterator iterator = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(matches, new MatchCountComparator<>()), 20).iterator(); iterator.hasNext(); ) {
                        kotlin.Pair pair = (kotlin.Pair) iterator.next();
                        File file = (File) pair.getFirst();
                        int count = ((Number) pair.getSecond()).intValue();
                        String fileName = file.getName();
                        // The score shows matched chunks over total chunks. For example, "2/3"
                        // means 2 of the 3 slug chunks appear in the file name.
                        String score = count + "/" + chunks.size();
                        // Example: slug "sportone" and file "Sport.png" give "Sport", a
                        // case-insensitive prefix of the slug, so the entry is selected.
                        boolean selected = kotlin.text.StringsKt.startsWith(slug, kotlin.io.FilesKt.getNameWithoutExtension(file), true);
                        ActionMenu.addItem(menu, fileName, score, null, false, false, null, null, null, null, null,
                                selected, null, null, null,
                                new ImportFileAction(channel, file, activity, onDone, onPick, onSkip), 30716);
                    }
                }
            }

            // Every file is listed again after the ranked section, so ranked files appear twice.
            // These entries use ImportFileAction2 and the flag value 30718.
            for (File file : (Iterable<File>) files) {
                String fileName = file.getName();
                boolean selected = kotlin.text.StringsKt.startsWith(slug, kotlin.io.FilesKt.getNameWithoutExtension(file), true);
                ActionMenu.addItem(menu, fileName, null, null, false, false, null, null, null, null, null,
                        selected, null, null, null,
                        new ImportFileAction2(channel, file, activity, onDone, onPick, onSkip), 30718);
            }

            menu.show(activity);
        } catch (Exception exc) {
            AppConfig.reportError(null, exc);
        }
    }

    public LogoMatchTask(ChannelOptions source, Channel channel, final List files, final Activity activity, final kotlin.jvm.functions.Function0 function0, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 function12) {
        this.source = source;
        this.channel = channel;
        this.files = files;
        this.activity = activity;
        this.onDone = function0;
        this.onPick = function1;
        this.onSkip = function12;
    }
}
