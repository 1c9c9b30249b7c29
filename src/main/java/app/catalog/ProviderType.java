package app.catalog;

import app.playlist2.ChannelCategory;
import kotlin.jvm.functions.Function1;

/**
 * Known kinds of channel groups. A playlist's group title (or a portal/API category name) is
 * matched against each kind's two names, and the kind gives the group its ChannelCategory.
 * primaryName is shown for Cyrillic UI languages, fallbackName otherwise.
 */
public enum ProviderType {
    GENERIC(ChannelCategory.Generic, "Общие", "General", true, null),
    MOVIES(ChannelCategory.Movies, "Кино", "Movies", false, null),
    KIDS(ChannelCategory.Children, "Детские", "Kids", false, null),
    MUSIC(ChannelCategory.Music, "Музыка", "Music", false, null),
    NEWS(ChannelCategory.News, "Новости", "News", false, null),
    SPORTS(ChannelCategory.Sports, "Спорт", "Sports", false, null),
    INFO(ChannelCategory.Information, "Познавательные", "Documentary", false, null),
    FOREIGN(ChannelCategory.Foreign, "Зарубежные", "Foreign", false, null),
    GAMES(ChannelCategory.Games, "Игры", "Games", false, null),
    RADIO(ChannelCategory.Radio, "Радио", "Radio", false, null),
    ADULT(ChannelCategory.Adult, "Взрослые", "Adult", false, AdultTitleCheck.INSTANCE);

    public static final ProviderType DEFAULT = GENERIC;
    public static final ProviderType defaultType = GENERIC;
    public static final ProviderType[] VALUES = values();
    public static final Lookup lookup = new Lookup();
    public static final Resolver RESOLVER = new Resolver();

    public final ChannelCategory category;
    public final ChannelCategory channelCategory;
    public final String primaryName;
    public final String fallbackName;
    /** Hidden kinds are not offered in the group-type choice. */
    public final boolean hidden;
    /** Extra title test (lower-cased title in, Boolean out); null when only the names count. */
    public final Function1 matcher;

    ProviderType(ChannelCategory category, String primaryName, String fallbackName, boolean hidden, Function1 matcher) {
        this.category = category;
        this.channelCategory = category;
        this.primaryName = primaryName;
        this.fallbackName = fallbackName;
        this.hidden = hidden;
        this.matcher = matcher;
    }

    /** True when the title is one of this kind's names (ignoring case) or passes its matcher. */
    public final boolean matches(String title) {
        if (title == null) {
            return false;
        }
        String trimmed = title.trim();
        if (trimmed.equalsIgnoreCase(this.primaryName) || trimmed.equalsIgnoreCase(this.fallbackName)) {
            return true;
        }
        return this.matcher != null && Boolean.TRUE.equals(this.matcher.invoke(trimmed.toLowerCase()));
    }

    public static final class Lookup {
        /** The kind of a group title, or fallback when none matches. */
        public static ProviderType find(String title, ProviderType fallback) {
            ProviderType type = Companion.find(VALUES, title);
            return type != null ? type : fallback;
        }
    }

    public static final class Resolver {
        /** The kind of a group title, or null. */
        public static ProviderType resolve(Resolver resolver, String title) {
            return Companion.find(VALUES, title);
        }
    }

    public static final class Companion {
        public static ProviderType find(ProviderType[] values, String title) {
            for (ProviderType type : values) {
                if (type.matches(title)) {
                    return type;
                }
            }
            return null;
        }

        /** The kind one of whose names equals name (ignoring case), or null. */
        public static ProviderType byName(ProviderType unused, String name) {
            if (name == null) {
                return null;
            }
            for (ProviderType type : VALUES) {
                if (name.equalsIgnoreCase(type.primaryName) || name.equalsIgnoreCase(type.fallbackName)) {
                    return type;
                }
            }
            return null;
        }

        /** The kind whose fallback name equals name (ignoring case), or null. */
        public static ProviderType byAltName(String name, ProviderType unused) {
            if (name == null) {
                return null;
            }
            for (ProviderType type : VALUES) {
                if (name.equalsIgnoreCase(type.fallbackName)) {
                    return type;
                }
            }
            return null;
        }
    }
}
