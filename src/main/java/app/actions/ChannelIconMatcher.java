/*
 * Matches every listed channel to an EPG entry and to a logo file, storing the results as channel
 * params "ie" and "if". Both passes read the same list from ChannelRepository.load. The EPG pass
 * looks up lower-cased identifiers in the params map from Analytics. The logo pass runs only when
 * the icon folder setting names an existing directory: it indexes that folder's files by
 * lower-cased base name, then tries the stored logo file name, then exact identifiers, then
 * tokenised names through SourceResolver.findFile.
 */
package app.actions;

import kotlin.collections.ArraysKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.catalog.Channel;
import storage.Analytics;
import storage.EpgMappingData;
import settings.AppSettings;
import app.util.StringUtils;

public final class ChannelIconMatcher extends Lambda implements Function0 {
    public static final ChannelIconMatcher instance = new ChannelIconMatcher();

    public ChannelIconMatcher() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Assign EPG mappings: by slug, then by EPG id, then by the custom "epg" extra
        EpgMappingData mapping = Analytics.INSTANCE.get();
        // With no mapping loaded, every lookup below misses and each channel gets a null "ie".
        Map emptyMap = MapsKt.emptyMap();
        Map epgMap;
        if (mapping == null || (epgMap = mapping.params) == null) {
            epgMap = emptyMap;
        }

        // Mask 58 sets bits 2, 8, 16 and 32, so onlyArchive, withAdult and allSources fall back to
        // false while showHidden stays true. Hidden channels are therefore matched too, while
        // adult channels and those outside the selected playlists are not.
        Iterator iterator = ChannelRepository.load(WorkerPool.channelIndex, null, false, true, false, false, 58).iterator();
        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            String slug = channel.slug;
            if (slug.length() != 0) {
                slug = slug.toLowerCase(Locale.getDefault());
            }

            // Each identifier is lower-cased in the default locale before get, so only lower-case
            // keys in the params map can match.
            String epg = (String) epgMap.get(slug);
            if (epg == null) {
                String epgId = channel.epgId;
                if (epgId != null && epgId.length() != 0) {
                    epgId = epgId.toLowerCase(Locale.getDefault());
                }

                epg = (String) epgMap.get(epgId);
                if (epg == null) {
                    String customEpg = (String) channel.getCachedEntry().extras.get("epg");
                    if (customEpg != null && customEpg.length() != 0) {
                        customEpg = customEpg.toLowerCase(Locale.getDefault());
                    }

                    epg = (String) epgMap.get(customEpg);
                }
            }

            // Called for every channel, with null when the slug, epgId and "epg" extra lookups all
            // miss.
            channel.putParam("ie", epg);
        }

        // Assign logo files from the configured icon folder
        String folderPath = AppSettings.storageDir.stringValue(true);
        // Without a folder setting, or with a folder that is missing or not a directory, no "if"
        // params are written in this run.
        if (folderPath != null && folderPath.length() != 0) {
            File folder = new File(folderPath);
            if (folder.exists() && folder.isDirectory()) {
                Map fileMap = emptyMap;
                File[] files = folder.listFiles();
                // listFiles returns null when the folder can't be read; fileMap then stays empty.
                if (files != null) {
                    int capacity = MapsKt.mapCapacity(files.length);
                    int size = capacity < 16 ? 16 : capacity;
                    fileMap = new LinkedHashMap<>(size);
                    for (File file : files) {
                        String baseName = FilesKt.getNameWithoutExtension(file);
                        if (baseName.length() != 0) {
                            baseName = baseName.toLowerCase(Locale.getDefault());
                        }
                        // Keys are trimmed, lower-cased base names, so "BBC One.png" and "bbc
                        // one.jpg" collide on "bbc one". The file listed later replaces the
                        // earlier one, and listFiles gives no fixed order.
                        fileMap.put(StringsKt.trim(baseName).toString(), file);
                    }
                }

                for (Channel channel : (List<Channel>) ChannelRepository.load(WorkerPool.channelIndex, null, false, true, false, false, 58)) {
                    File icon = null;
                    // The stored logo name is compared with each file's full name, extension
                    // included, by a linear scan. A file dropped from fileMap by a base-name
                    // collision can't be found this way.
                    if (channel.getCachedEntry().logoFile != null) {
                        for (Object candidate : fileMap.values()) {
                            if (Intrinsics.areEqual(((File) candidate).getName(), channel.getCachedEntry().logoFile)) {
                                icon = (File) candidate;
                                break;
                            }
                        }
                    }

                    if (icon == null) {
                        String slug = channel.slug;
                        if (slug.length() != 0) {
                            slug = slug.toLowerCase(Locale.getDefault());
                        }
                        // Exact lookups run in the order slug, epgId, epgChannelId, all
                        // lower-cased; the first hit wins.
                        icon = (File) fileMap.get(slug);
                        if (icon == null) {
                            String epgId = channel.epgId;
                            if (epgId != null && epgId.length() != 0) {
                                epgId = epgId.toLowerCase(Locale.getDefault());
                            }

                            icon = (File) fileMap.get(epgId);
                            if (icon == null) {
                                // Like slug and epgId, epgChannelId is looked up lowercased.
                                icon = (File) fileMap.get(channel.epgChannelId != null ? channel.epgChannelId.toLowerCase(Locale.getDefault()) : null);
                            }
                        }
                    }

                    if (icon == null) {
                        String slug = channel.slug;
                        String epgId = channel.epgId;
                        // Stop words come from the iconStopWords setting, split at spaces, commas
                        // and semicolons; for example "hd, tv;sd" gives hd, tv and sd before
                        // clean.
                        String stopWordsSetting = AppSettings.iconStopWords.stringValue(true);
                        if (stopWordsSetting == null) {
                            stopWordsSetting = "";
                        }

                        Iterable stopWordParts = StringsKt.split(stopWordsSetting, new char[]{' ', ',', ';'}, false, 0);
                        ArrayList stopWords = new ArrayList<>();
                        for (String word : (Iterable<String>) stopWordParts) {
                            if (word.length() != 0) {
                                word = word.toLowerCase(Locale.getDefault());
                            }
                            String cleaned = StringUtils.clean(word);
                            if (cleaned != null) {
                                stopWords.add(cleaned);
                            }
                        }

                        String[] names = new String[2];
                        if (slug.length() != 0) {
                            slug = slug.toLowerCase(Locale.getDefault());
                        }
                        names[0] = slug;
                        if (epgId != null && epgId.length() != 0) {
                            epgId = epgId.toLowerCase(Locale.getDefault());
                        }
                        names[1] = epgId;

                        // Try each name's tokens, first all of them, then without the stop words
                        Iterator nameIterator = ArraysKt.toList(names).iterator();
                        do {
                            if (!nameIterator.hasNext()) {
                                icon = null;
                                break;
                            }

                            String name = (String) nameIterator.next();
                            if (name == null) {
                                continue;
                            }
                            Iterable nameParts = StringsKt.split(name, new char[]{' ', '+', '/', '_', '-', ':', '@', '&', '\\'}, false, 0);
                            ArrayList tokens = new ArrayList<>();
                            for (String part : (Iterable<String>) nameParts) {
                                String cleaned = StringUtils.clean(part);
                                if (cleaned != null) {
                                    tokens.add(cleaned);
                                }
                            }

                            icon = SourceResolver.findFile(tokens, fileMap, true);
                            if (icon != null) {
                                break;
                            }

                            ArrayList filtered = new ArrayList<>();
                            for (Object token : tokens) {
                                if (!stopWords.contains((String) token)) {
                                    filtered.add(token);
                                }
                            }

                            icon = SourceResolver.findFile(filtered, fileMap, false);
                        } while (icon == null);
                    }

                    // Stores the file's path, or null when no step found a file.
                    String iconPath = icon != null ? icon.getPath() : null;
                    channel.putParam("if", iconPath);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
