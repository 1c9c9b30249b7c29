/*
 * Handles one key of a channel JSON object, reading that key's value from the shared JsonReader
 * into the Channel, the owning CatchupPlaylistSource, the category map or a shared boolean flag.
 * It runs once per key, with the reader positioned on that key's value. Every branch either
 * consumes the value or calls skipValue, which keeps the reader aligned for the next key. Keys are
 * picked by hashCode and then confirmed with equals against a looked-up string, so a key with a
 * matching hash but different text is skipped. The caller reads the BooleanRef after the whole
 * object has been read.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.JsonStreamUtils;
import app.playlist2.ProviderBase;
import app.playlist.PlaylistConstants;
import app.playlist.M3uParser;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelFieldParser extends Lambda implements Function1 {
    public final Channel $channel;
    public final HashMap<String, Category> $groups;
    /**
     * Catchup state on the source spans every channel parsed into it: hasCatchup and archiveHours
     * build up across channels and are never reset here.
     */
    public final CatchupPlaylistSource $this_loadChannels;
    public final JsonReader $this_parseChannel;
    /**
     * Two different keys write this flag, so the one that appears later in the object decides its
     * value.
     */
    public final Ref.BooleanRef $this_parseChannel2;

    public ChannelFieldParser(JsonReader jsonReader, Ref.BooleanRef parseState, CatchupPlaylistSource catchupPlaylistSource, Channel channel, HashMap<String, Category> hashMap) {
        super(1);
        this.$this_parseChannel = jsonReader;
        this.$this_parseChannel2 = parseState;
        this.$this_loadChannels = catchupPlaylistSource;
        this.$channel = channel;
        this.$groups = hashMap;
    }

    @Override
    public Object invoke(Object o) {
        try {
            String str2 = (String) o;
            LookupStrings.get(-79263954341119L);
            switch (str2.hashCode()) {
                case -1684475468:
                    if (str2.equals(LookupStrings.get(-79517357411583L))) {
                        int nextInt = this.$this_parseChannel.nextInt();
                        // Zero or negative values change nothing. archiveHours only grows and holds
                        // the value times 24.0; 7 gives 168.0, and a later 3 leaves it at 168.0.
                        if (nextInt > 0) {
                            // Any positive value marks the whole source as having catchup, not
                            // just this channel.
                            this.$this_loadChannels.hasCatchup = true;
                            Double catchupDays = this.$this_loadChannels.archiveHours;
                            this.$this_loadChannels.archiveHours = Math.max(catchupDays != null ? catchupDays.doubleValue() : 0.0, nextInt * 24.0);
                            // Unlike archiveHours, archiveStart is overwritten by each positive
                            // value rather than kept at the maximum.
                            this.$channel.archiveStart = StringUtils.daysToMillis(nextInt);
                        }
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case -748101438:
                    if (str2.equals(LookupStrings.get(-79349853687039L))) {
                        // Only exactly 1 enables the archive; 0, 2 or any other integer leaves the
                        // channel as it is, and a non-numeric value makes nextInt throw, which
                        // aborts the object.
                        if (this.$this_parseChannel.nextInt() == 1) {
                            this.$this_loadChannels.hasCatchup = true;
                            this.$channel.hasArchive = true;
                            // The archive param is set to the first tag of
                            // PlaylistConstants.archiveType.
                            this.$channel.putParam(LookupStrings.get(-79611846692095L), PlaylistConstants.archiveType.tags.get(0));
                        }
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case -475670498:
                    if (str2.equals(LookupStrings.get(-79409983229183L))) {
                        this.$channel.catchupSource = this.$this_parseChannel.nextString();
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 116079:
                    if (str2.equals(LookupStrings.get(-79573191986431L))) {
                        // The value is read and dropped, so the reader still advances past it.
                        this.$this_parseChannel.nextString();
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 3327403:
                    if (str2.equals(LookupStrings.get(-79328378850559L))) {
                        this.$channel.epgChannelId = this.$this_parseChannel.nextString();
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 3373707:
                    if (str2.equals(LookupStrings.get(-79281134210303L))) {
                        String nextString = this.$this_parseChannel.nextString();
                        LookupStrings.get(-79590371855615L);
                        // The same string is used for both the display name and the slug.
                        this.$channel.setName(null, nextString);
                        this.$channel.slug = nextString;
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 50511102:
                    if (str2.equals(LookupStrings.get(-79452932902143L))) {
                        String nextString2 = this.$this_parseChannel.nextString();
                        // The group title is wrapped in a one-entry attribute map and passed with
                        // $groups to ProviderBase.getOrCreateGroup, which returns the channel's
                        // Category.
                        Map map = Collections.singletonMap(M3uParser.Attribute.GROUP_TITLE, nextString2);
                        this.$channel.group = ProviderBase.getOrCreateGroup(map, this.$groups);
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 92902992:
                    if (str2.equals(LookupStrings.get(-79302609046783L))) {
                        this.$channel.tvgId = this.$this_parseChannel.nextString();
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 100490289:
                    if (str2.equals(LookupStrings.get(-79491587607807L))) {
                        // This key stores the negation of its boolean, while the next case stores
                        // the boolean as read.
                        this.$this_parseChannel2.element = !JsonStreamUtils.readBoolean(this.$this_parseChannel);
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                case 100490630:
                    if (str2.equals(LookupStrings.get(-79384213425407L))) {
                        this.$this_parseChannel2.element = JsonStreamUtils.readBoolean(this.$this_parseChannel);
                    } else {
                        this.$this_parseChannel.skipValue();
                    }
                    break;
                default:
                    this.$this_parseChannel.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
