/*
 * Chooses a channel's image source, which may be a Uri, an existing local File or a material icon,
 * and wraps it in ResolvedSource with the unused parts left null. The static mode string steers
 * the choice: "no" disables lookup, while "epg", "prov" and "file" each put one source first.
 * Otherwise a fixed order applies: local file, then tvgId Uri, then parameter Uri. As a last
 * resort, similar channels can be tried. findFile separately matches word tokens against a
 * name-to-file map, trying ever shorter prefixes.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import strings.LookupStrings;
import android.net.Uri;

import app.catalog.Channel;
import app.channels.sync.ChannelSyncTask;
import app.core.AppConfig;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.actions3.NameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SourceResolver {
    public static String mode = "auto";

    public static final class ResolvedSource {
        public final Uri uri;
        public final File file;
        public final IconValue iconType;

        /**
         * Flag bits clear arguments: 1 clears uri, 2 clears file and 4 clears iconType. So flags 6
         * keeps only uri, and flags 7 gives an all-null result.
         */
        public ResolvedSource(Uri uri, File file, IconValue iconType, int flags) {
            if ((flags & 1) != 0) {
                uri = null;
            }
            if ((flags & 2) != 0) {
                file = null;
            }
            if ((flags & 4) != 0) {
                iconType = null;
            }

            this.uri = uri;
            this.file = file;
            this.iconType = iconType;
        }

        @Override
        public int hashCode() {
            // Fields are combined with the usual 31 multiplier, and a null part contributes 0.
            int result = (uri != null ? uri.hashCode() : 0);
            result = 31 * result + (file != null ? file.hashCode() : 0);
            result = 31 * result + (iconType != null ? iconType.hashCode() : 0);
            return result;
        }
    }

    /**
     * Bit 2 of flags forces isPreview off, and bit 4 turns on borrowing from similar channels.
     * Flags 2 therefore means a plain non-preview lookup with no borrowing. Any Exception is
     * logged and returns a result with all three parts null.
     */
    public static ResolvedSource resolveSource(Channel channel, boolean isPreview, int flags) {
        if ((flags & 2) != 0) {
            isPreview = false;
        }
        boolean useSimilarFallback = (flags & 4) != 0;

        try {
            // When NameGenerator.toggleState is set, each channel gets an icon chosen from its
            // name's hash. For example, a hash of -7 with 100 icon values gives index 7. Flags 3
            // keeps only that icon.
            if (NameGenerator.toggleState) {
                LookupStrings.get(-67366894931199L);
                IconValue[] values = IconValue.values();
                IconValue icon = values[Math.abs(channel.name.hashCode()) % values.length];
                return new ResolvedSource(null, null, icon, 3);
            }

            if (Intrinsics.areEqual(mode, "no")) {
                return new ResolvedSource(null, null, null, 7);
            }

            // The "if" parameter is treated as a local file path and "ie" as a Uri string. tvgId
            // counts as a Uri only if it contains "://".
            String resolveEpg = channel.getParam("if");
            String tvgId = channel.tvgId;
            String logoFile = channel.getParam("ie");

            Uri epgUri = null;
            if (tvgId != null && StringsKt.contains(tvgId, "://", false)) {
                epgUri = Uri.parse(tvgId);
            }

            File logoFileFile = null;
            if (resolveEpg != null) {
                File f = new File(resolveEpg);
                // The file is used only if it exists at the moment of the call.
                if (f.exists()) {
                    logoFileFile = f;
                }
            }

            Uri logoUri = logoFile != null ? Uri.parse(logoFile) : null;

            // In preview mode the tvgId Uri takes priority over the "ie" Uri, and any existing
            // file is returned alongside it. The "epg", "prov" and "file" modes are not consulted
            // here.
            if (isPreview) {
                Uri previewUri = epgUri != null ? epgUri : logoUri;
                return new ResolvedSource(previewUri, logoFileFile, null, 4);
            }

            boolean shouldUseLocalFirst = false;
            boolean shouldUseUriFirst = false;

            // A null mode is treated as empty and matches no case. If the preferred source of a
            // mode is missing, control falls through to the default order below.
            switch (mode != null ? mode : "") {
                case "epg":
                    if (logoUri != null) {
                        return new ResolvedSource(logoUri, null, null, 6);
                    }
                    break;
                case "prov":
                    if (epgUri != null) {
                        return new ResolvedSource(epgUri, null, null, 6);
                    }
                    break;
                case "file":
                    if (logoFileFile != null) {
                        return new ResolvedSource(null, logoFileFile, null, 5);
                    }
                    break;
            }

            File finalFile = logoFileFile;
            if (finalFile != null) {
                shouldUseLocalFirst = true;
            }

            // Default order: existing file first, then the tvgId Uri. By the "ie" check further
            // on, finalUri is already known to be null.
            if (shouldUseLocalFirst) {
                return new ResolvedSource(null, finalFile, null, 5);
            }

            Uri finalUri = epgUri;
            if (finalUri != null) {
                shouldUseUriFirst = true;
            }

            if (shouldUseUriFirst) {
                return new ResolvedSource(finalUri, null, null, 6);
            }

            if (logoUri != null && finalUri == null) {
                return new ResolvedSource(logoUri, null, null, 6);
            }

            // Borrow the first usable source from other channels matching this one.
            if (useSimilarFallback) {
                ArchiveUrls.ResolverState state = ArchiveUrls.state;
                Iterable<Channel> similar = ArchiveUrls.findCandidates(channel);

                // Other channels are tried only if at least one candidate differs from this
                // channel. Each is resolved with flags 2, which means non-preview and without its
                // own similar-channel step, so the recursion goes only one level deep.
                if (similar != null) {
                    boolean hasNonEqual = false;
                    for (Channel similarChannel : similar) {
                        if (!Intrinsics.areEqual(similarChannel, channel)) {
                            hasNonEqual = true;
                            break;
                        }
                    }

                    if (hasNonEqual) {
                        List<Channel> filtered = new ArrayList<>();
                        for (Channel ch : similar) {
                            if (!Intrinsics.areEqual(ch, channel)) {
                                filtered.add(ch);
                            }
                        }

                        Object resolved = null;
                        for (Channel similarChannel : filtered) {
                            ResolvedSource sourceResult = resolveSource(similarChannel, false, 2);
                            // The first candidate with any non-null part wins, in the order
                            // findCandidates returned them.
                            if (sourceResult.file != null || sourceResult.uri != null || sourceResult.iconType != null) {
                                resolved = sourceResult;
                                break;
                            }
                        }

                        if (resolved != null) {
                            return (ResolvedSource) resolved;
                        }
                    }
                }
            }

            // Flags 7 yields an all-null result, meaning no source was found.
            return new ResolvedSource(null, null, null, 7);

        } catch (Exception e) {
            AppConfig.logException(null, e);
            return new ResolvedSource(null, null, null, 4);
        }
    }

    /**
     * Tries the longest prefix of tokens first and drops one token each round, returning the first
     * match. For tokens [Sport, One, HD] it looks up "Sport One HD" and "SportOneHD", then "Sport
     * One" and "SportOne", and so on. With deepScan, each prefix is also tried with each
     * ChannelSyncTask.qualityRank suffix: as-is after the spaced form, and trimmed after the
     * unspaced form. An empty list returns null.
     */
    public static File findFile(ArrayList tokens, Map<String, ? extends File> lookup, boolean deepScan) {
        if (tokens.isEmpty()) {
            return null;
        }

        for (int end = tokens.size(); end > 0; end--) {
            List<String> sub = CollectionsKt.take(tokens, end);

            String joined = CollectionsKt.joinToString(sub, " ", "", "", -1, "...", null);
            File result = lookup.get(joined);
            if (result != null) return result;

            String joinedNoSpace = CollectionsKt.joinToString(sub, "", "", "", -1, "...", null);
            result = lookup.get(joinedNoSpace);
            if (result != null) return result;

            if (deepScan) {
                List<String> qualityRank = (List<String>) ChannelSyncTask.qualityRank.getValue();
                for (String rank : qualityRank) {
                    File candidate = lookup.get(joined + rank);
                    if (candidate != null) return candidate;

                    String withRank = new StringBuilder(joinedNoSpace)
                            .append(StringsKt.trim(rank).toString())
                            .toString();
                    candidate = lookup.get(withRank);
                    if (candidate != null) return candidate;
                }
            }
        }
        return null;
    }
}
