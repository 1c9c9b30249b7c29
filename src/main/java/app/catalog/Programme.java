/*
 * A programme-guide entry whose start and end are stored as whole seconds and exposed as
 * milliseconds. It is built either from raw fields or from a CacheEntry; the CacheEntry is kept in
 * the transient cached field and handed back by toCalendarEvent, and without it a new entry is
 * assembled from the fields. Status 6 makes both isRecording and isEmpty true. equals compares
 * start, status, title ignoring case, season, episode, subtitle and duration. hashCode uses only
 * start and title length, which equal programmes share.
 */
package app.catalog;


import app.actions3.NameGenerator;
import app.epg.CacheEntry;
import app.actions4.ChannelSorter;

import java.io.Serializable;

public final class Programme implements Serializable, Comparable<Object> {

    public final int endSec;
    public final String channelId;
    public String customTitle;
    public String groupName;
    public int season;
    public int episode;
    public String subtitle;
    public int status = 0;
    public String title;
    public transient CacheEntry cached;
    public final int startSec;

    public Programme(String title, int startSec, int endSec, String channelId) {
        this.title = title;
        this.startSec = startSec;
        this.endSec = endSec;
        this.channelId = channelId;
    }

    public Programme(CacheEntry baseEnt) {
        this.title = baseEnt.title;
        // Millisecond times are cut to seconds by integer division, dropping the remainder; 5999
        // ms becomes 5 s. The int cast then holds up to 2147483647 seconds.
        this.startSec = (int) (baseEnt.start / 1000L);
        this.endSec = (int) (baseEnt.end / 1000L);
        this.channelId = baseEnt.channelName;
        this.groupName = baseEnt.getGroupName();
        this.season = baseEnt.season;
        this.episode = baseEnt.episode;
        this.subtitle = baseEnt.subtitle;
        this.cached = baseEnt;
        // Called after every field is filled.
        ResolveHooks.titleSet(this);
    }

    public final long getDuration() {
        return getEndMillis() - getStartMillis();
    }

    @Override
    public final int hashCode() {
        // Start seconds times 31 plus title length; for example, "News" starting at 100 gives
        // 3104.
        int h = startSec * 31;
        String tVal = title;
        return h + (tVal == null ? 0 : tVal.length());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        boolean result = false;
        if (obj != null) {
            Class other = obj.getClass();
            if (Programme.class == other) {
                Programme p = (Programme) obj;
                if (getStartMillis() != p.getStartMillis()) {
                    return false;
                }

                // differing statuses still match when both are 0 or 6
                int ownStatus = status;
                int otherStatus = p.status;
                // Statuses 0 and 6 match each other, but 0 and 3 do not.
                if (ownStatus != otherStatus && ((ownStatus != 6 && ownStatus != 0) || (otherStatus != 6 && otherStatus != 0))) {
                    return false;
                }

                // title must not be null at this point, or the call throws.
                boolean strCheck = title.equalsIgnoreCase(p.title);
                if (strCheck && season == p.season && episode == p.episode) {
                    boolean subEquals = false;
                    // Two null subtitles count as equal; a null subtitle here against a set one on
                    // the other side does not.
                    if (subtitle != null || p.subtitle != null) {
                        if (subtitle != null) {
                            subEquals = subtitle.equals(p.subtitle);
                        }
                    } else {
                        subEquals = true;
                    }
                    if (subEquals) {
                        // The durations in seconds must match, such as 1800 for both of two
                        // half-hour slots.
                        result = endSec - startSec == p.endSec - p.startSec;
                    }
                }
            }
        }
        return result;
    }

    public final long getStartMillis() {
        // The multiplication is done in long because of 1000L, so large second values do not
        // overflow int.
        return this.startSec * 1000L;
    }

    public final boolean isRecording() {
        return this.status == 6;
    } 
    
    /**
     * A customTitle skips the containment test and always gets the subtitle and numbering
     * appended. Example: title "Lost", season 2, episode 5 and no subtitle gives "Lost  №2.5",
     * with two spaces before №.
     */
    public final String getDisplayTitle() {
        if (NameGenerator.toggleState) {
            return NameGenerator.pickMixedName(this);
        }

        String dispTitle = customTitle;
        if (dispTitle == null) {
            // the title already carries season, episode and subtitle
            if ((season == 0 || title.contains("" + season))
                    && (episode == 0 || title.contains("" + episode))
                    && (subtitle == null || title.contains("" + subtitle))) {
                return title;
            }
            dispTitle = title;
        }
        if (subtitle != null) {
            dispTitle = new StringBuilder().append(dispTitle).append(" — ").append(subtitle).toString();
        }
        if (season > 0 && episode > 0) {
            dispTitle = new StringBuilder().append(dispTitle).append("  №").append(season).append(".").append(episode).toString();
        } else if (season > 0) {
            dispTitle = new StringBuilder().append(dispTitle).append("  №").append(season).toString();
        } else if (episode > 0) {
            dispTitle = new StringBuilder().append(dispTitle).append("  №").append(episode).toString();
        }
        return dispTitle;
    }

    public final long getEndMillis() {
        return (long) (this.endSec * 1000L);
    }    

    @Override
    public final String toString() {
        String rv;
        if (this.cached != null) {
            rv = this.cached.toString();
        } else {
            String b = "SHOW{" + this.title;
            if (this.season > 0 || this.episode > 0) {
                b = new StringBuilder().append(b).append(" ").append(this.season).append(".").append(this.episode).toString();
            }
            if (this.subtitle != null) {
                b = new StringBuilder().append(b).append("-").append(this.subtitle).toString();
            }
            // Whole minutes come from the span in seconds: 2700 s appends " +45m".
            b = new StringBuilder().append(b).append(" +").append((endSec - startSec) / 60).append("m").toString();
            rv = b + "}";
        }

        return rv;
    }

    public final String getAltTitle() {
        String rv;
        if (this.customTitle == null) {
            rv = this.title;
        } else {
            return this.customTitle;
        }
        
        return rv;
    }   

    @Override
    public final int compareTo(Object en2) {
        int rv;
        // ChannelSorter decides the order; its result is unboxed as an Integer.
        Object icVal = ChannelSorter.compareEntry(this, en2);
        rv = (Integer) icVal;
        return rv;
    }

	/**
	 * A stored CacheEntry is returned as the same object. Otherwise a new entry is built on every
	 * call from the seconds times 1000, with getAltTitle as its title.
	 */
	public final CacheEntry toCalendarEvent() {
        CacheEntry rv;
        if (this.cached != null) {
            rv = this.cached;
        } else {
            CacheEntry entry = new CacheEntry(this.startSec * 1000L, endSec * 1000L, this.channelId);

            entry.title = this.getAltTitle();
            entry.season = this.season;
            entry.episode = this.episode;
            entry.subtitle = this.subtitle;
            rv = entry;
        }

        return rv;

    }

    public final String getTitle() {
        return this.title;
    }

    /** The guide entry of this programme (the key archive lookups take). */
    public final CacheEntry getKey() {
        return toCalendarEvent();
    }

    /** True for the "no guide" placeholder slot (EpgLoader.createPlaceholder). */
    public final boolean isEmpty() {
        return this.status == 6;
    }
}
