/*
 * Orders mixed catalog lists of channels, categories, programmes and VOD items. ChannelComparator
 * dispatches on the type of the first element to one of four static compare functions. Each
 * function ranks its own kind against the other kinds and returns 0 for unknown types. The static
 * volatile flags and the global sort mode are read on every comparison, so changing them between
 * sorts changes the order without a new comparator.
 */
package app.actions4;

import java.util.Comparator;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.catalog.VirtualCategory;
import app.actions.ChannelNumbers;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.dialogs.NaturalOrderComparator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.solravio.VodItem;
import app.vod.VodInfo;

public final class ChannelSorter {
    /**
     * When set, Number mode treats every channel's rank as 0.
     */
    public static volatile boolean ignoreRank;
    /**
     * When set, Number mode treats the rank of restricted channels as 0.
     */
    public static volatile boolean ignoreRestrictedRank;
    /**
     * When set, category priority is skipped, and categories are ordered from their stored order
     * onward.
     */
    public static volatile boolean useCustomOrder;
    /**
     * compareCategory always reads this, and ChannelComparator falls back to it when it was built
     * with a null mode.
     */
    public static volatile SortMode sortMode = SortMode.Frequency;
    /**
     * Passed to compareCh as restrictedFirst unless the comparator carries its own value.
     */
    public static volatile boolean preferSelected = true;

    public static final class ChannelComparator implements Comparator<Object> {
        public final SortMode sortMode;
        public final Boolean ascending;

        /**
         * The ascending field is left null here, so compare always falls back to preferSelected.
         */
        public ChannelComparator(SortMode sortMode) {
            this.sortMode = sortMode;
            this.ascending = null;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            // Nulls sort before everything and two nulls compare equal; all other values dispatch
            // on the first argument's type, and any other type compares equal.
            if (obj != null || obj2 != null) {
                if (obj == null && obj2 != null) {
                    return -1;
                }
                if (obj2 == null) {
                    return 1;
                }
                if (obj instanceof Programme) {
                    return ChannelSorter.compareEntry((Programme) obj, obj2);
                }
                if (obj instanceof Channel) {
                    Channel oc = (Channel) obj;
                    SortMode sortMode = this.sortMode;
                    SortMode mode = sortMode == null ? ChannelSorter.sortMode : sortMode;
                    Boolean bool = this.ascending;
                    return ChannelSorter.compareCh(oc, obj2, mode, bool != null ? bool.booleanValue() : ChannelSorter.preferSelected);
                }
                if (obj instanceof Category) {
                    return ChannelSorter.compareCategory((Category) obj, obj2);
                }
                if (obj instanceof VodItem) {
                    return ChannelSorter.compareGroup((VodItem) obj, obj2);
                }
            }
            return 0;
        }
    }

    public enum SortMode {
        Frequency,
        Provider,
        Name,
        Number
    }

    /**
     * Between two channels the keys are, in order: channel number ascending, restricted channels
     * first when restrictedFirst is set, the key for the mode, natural name order, then position.
     * A programme, virtual category or VOD item always sorts after the channel.
     */
    public static int compareCh(Channel channel, Object obj, SortMode sortMode, boolean restrictedFirst) {
        int n3 = -1;
        if (obj instanceof Channel) {
            ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
            Integer number = ChannelNumbers.channelNumber(channel);
            // A channel without a number gets Integer.MAX_VALUE, so it sorts after all numbered
            // ones.
            int channelNumber = number != null ? number.intValue() : Integer.MAX_VALUE;
            Channel ocObj = (Channel) obj;
            Integer number2 = ChannelNumbers.channelNumber(ocObj);
            int byNumber = Intrinsics.compare(channelNumber, number2 != null ? number2.intValue() : Integer.MAX_VALUE);
            if (byNumber != 0) {
                return byNumber;
            }
            boolean restricted2 = ChannelNumbers.isRestricted(channel);
            boolean restricted = ChannelNumbers.isRestricted(ocObj);
            if (restrictedFirst) {
                if (restricted2 && !restricted) {
                    return -1;
                }
                if (restricted && !restricted2) {
                    return 1;
                }
            }
            // Frequency compares the other channel's rating with this one's, so higher ratings
            // come first; a missing rating falls back to ChannelNumbers.getRating.
            switch (sortMode.ordinal()) {
                case 0: {
                    Double rating = channel.rating;
                    double own = rating != null ? rating.doubleValue() : ChannelNumbers.getRating(channel);
                    Double otherRating = ocObj.rating;
                    n3 = Double.compare(otherRating != null ? otherRating.doubleValue() : ChannelNumbers.getRating(ocObj), own);
                    break;
                }
                case 1:
                    n3 = Intrinsics.compare(ChannelNumbers.getCount(channel), ChannelNumbers.getCount(ocObj));
                    break;
                case 2:
                    n3 = NaturalOrderComparator.naturalCompare(channel.name, ocObj.name);
                    break;
                case 3: {
                    int v = !ignoreRank && (!ignoreRestrictedRank || !restricted2) ? ChannelNumbers.rank(channelNumbers, channel, null, 2) : 0;
                    int v2 = !ignoreRank && (!ignoreRestrictedRank || !restricted) ? ChannelNumbers.rank(channelNumbers, ocObj, null, 2) : 0;
                    // channels without a positive rank go last
                    if (v <= 0 || v2 > 0) {
                        // Trace: ranks 3 and 7 give -4; 0 and 5 give 1; 5 and 0 skip this line and
                        // keep the initial -1, which is why n3 starts at -1; 0 and 0 give 0 and
                        // fall through to the name.
                        n3 = v <= 0 && v2 > 0 ? 1 : v > 0 && v2 > 0 ? v - v2 : 0;
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (n3 != 0) {
                return n3;
            }

            // In every mode, ties fall back to natural name order and then to list position.
            int byName = NaturalOrderComparator.naturalCompare(channel.name, ocObj.name);
            if (byName != 0) {
                return byName;
            }
            return Intrinsics.compare(channel.position, ocObj.position);
        }
        if (obj instanceof Programme) {
            return -1;
        }
        if (obj instanceof VirtualCategory) {
            return -1;
        }
        if (obj instanceof VodItem) {
            return -1;
        }
        return 0;
    }

    /**
     * Orders a VOD item by title, season and episode against another VOD item, a programme or a
     * virtual category. A virtual category counts as season 0, episode 0, and any channel sorts
     * before the item. info must be non-null on every VOD item compared.
     */
    public static int compareGroup(VodItem xfVar, Object obj) {
        String cf;
        int n;
        int n2;
        if (obj instanceof VirtualCategory) {
            cf = ((VirtualCategory) obj).name;
            n = 0;
            n2 = 0;
        } else {
            if (obj instanceof Channel) {
                return 1;
            }
            if (obj instanceof Programme) {
                Programme programme = (Programme) obj;
                cf = programme.getDisplayTitle();
                n = programme.season;
                n2 = programme.episode;
            } else {
                if (!(obj instanceof VodItem)) {
                    return 0;
                }
                VodInfo info = ((VodItem) obj).info;
                cf = info.title;
                n = info.season;
                n2 = info.episode;
            }
        }
        int p = NaturalOrderComparator.naturalCompare(xfVar.info.title, cf);
        if (p != 0) {
            return p;
        }
        p = Intrinsics.compare(xfVar.info.season, n);
        if (p != 0) {
            return p;
        }
        p = Intrinsics.compare(xfVar.info.episode, n2);
        if (p != 0) {
            return p;
        }
        return 0;
    }

    /**
     * Between two categories the keys are: higher priority first (unless useCustomOrder is set or
     * both are 0), stored order ascending with null last, the key for the global mode, category
     * order, then natural name. Worked example: priorities 2 and 5 give 1, so the second category
     * leads. Against programmes and VOD items only names are compared, channels come first, and
     * other types compare equal.
     */
    public static int compareCategory(Category category, Object obj) {
        int b = 1;
        if (obj instanceof Category) {
            if (!useCustomOrder) {
                int a1 = category.getPriority();
                int a2 = ((Category) obj).getPriority();
                if (a1 != 0 || a2 != 0) {
                    if (a1 < a2) {
                        return 1;
                    }
                    if (a1 > a2) {
                        return -1;
                    }
                }
            }
            ChannelRecord record = category.getRecord();
            Category category2 = (Category) obj;
            ChannelRecord record2 = category2.getRecord();
            Integer position = record.order;
            int b2 = position != null ? position.intValue() : Integer.MAX_VALUE;
            Integer position2 = record2.order;
            int p = Intrinsics.compare(b2, position2 != null ? position2.intValue() : Integer.MAX_VALUE);
            if (p != 0) {
                return p;
            }
            // This reads the global sortMode, not the comparator's own. Provider uses
            // providerOrder, Name uses the name, and Frequency and Number both use the usage
            // count.
            switch (sortMode.ordinal()) {
                case 1:
                    p = Intrinsics.compare(category.providerOrder, category2.providerOrder);
                    break;
                case 2:
                    p = NaturalOrderComparator.naturalCompare(category.name, category2.name);
                    break;
                default: {
                    // more frequently used first
                    Integer frequency2 = record2.count;
                    // A missing count is 0; record2 is compared first, so counts 4 and 9 give 1
                    // and the second category leads.
                    int f2 = frequency2 != null ? frequency2.intValue() : 0;
                    Integer frequency = record.count;
                    p = Intrinsics.compare(f2, frequency != null ? frequency.intValue() : 0);
                    break;
                }
            }
            if (p != 0) {
                return p;
            }
            int order = category.order;
            int order2 = category2.order;
            if (order < order2) {
                return -1;
            }
            if (order > order2) {
                return 1;
            }
            p = NaturalOrderComparator.naturalCompare(category.name, category2.name);
            if (p != 0) {
                return p;
            }
            return 0;
        }
        if (obj instanceof Programme) {
            b = NaturalOrderComparator.naturalCompare(category.name, ((Programme) obj).getDisplayTitle());
        } else if (obj instanceof VodItem) {
            b = NaturalOrderComparator.naturalCompare(category.name, ((VodItem) obj).info.title);
        } else if (!(obj instanceof Channel)) {
            b = 0;
        }
        return b;
    }

    /**
     * Orders programmes by display title, season, episode, then start time ascending. Against a
     * virtual category or a VOD item only titles are compared, channels come first, and other
     * types compare equal.
     */
    public static int compareEntry(Programme programme, Object obj) {
        if (obj instanceof Programme) {
            Programme obj2 = (Programme) obj;
            int y = NaturalOrderComparator.naturalCompare(programme.getDisplayTitle(), obj2.getDisplayTitle());
            if (y != 0) {
                return y;
            }
            y = Intrinsics.compare(programme.season, obj2.season);
            if (y != 0) {
                return y;
            }
            y = Intrinsics.compare(programme.episode, obj2.episode);
            if (y != 0) {
                return y;
            }
            long start = programme.getStartMillis();
            long start2 = obj2.getStartMillis();
            if (start < start2) {
                return -1;
            }
            if (start == start2) {
                return 0;
            }
            return 1;
        }
        if (obj instanceof VirtualCategory) {
            return NaturalOrderComparator.naturalCompare(programme.getDisplayTitle(), ((VirtualCategory) obj).name);
        }
        if (obj instanceof Channel) {
            return 1;
        }
        if (obj instanceof VodItem) {
            return NaturalOrderComparator.naturalCompare(programme.getDisplayTitle(), ((VodItem) obj).info.title);
        }
        return 0;
    }
}
