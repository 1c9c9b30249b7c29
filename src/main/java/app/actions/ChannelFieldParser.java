/*
 * A one-argument function object that is called with one JSON key name while a channel-options
 * object is being read. It takes that key's value from the shared JsonReader and stores it. Keys
 * that have a fixed field are written straight into the ChannelOptions instance. Other keys are
 * looked up in ChannelOptions.extraKeys, and the matching FieldSpec reader puts the value into the
 * caller's extraValues map. Keys with no spec are skipped. The reader must sit just after the key
 * name when invoke is called.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.util.JsonReader;

import app.util.StringUtils;
import app.core.JsonStreamUtils;

import java.util.HashMap;
import java.util.Map;

public final class ChannelFieldParser extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ChannelOptions options;
    /**
     * This is the map the caller owns and this parser fills in place, one entry per recognised
     * extra key.
     */
    public final HashMap<String, Object> extraValues;

    public ChannelFieldParser(ChannelOptions channelOptions, JsonReader jsonReader, HashMap<String, Object> hashMap) {
        super(1);
        this.options = channelOptions;
        this.reader = jsonReader;
        this.extraValues = hashMap;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            // The argument must be a String; any other type fails this cast, and the catch below
            // rethrows that failure unchanged.
            String key = (String) obj;
            JsonReader jsonReader = this.reader;
            ChannelOptions channelOptions = this.options;
            // Known keys are read into their fields; anything else goes to the extra fields or is skipped.
            switch (key.hashCode()) {
                // The switch matches on String.hashCode first and then confirms with equals. If a
                // hash matches but the string differs, control breaks out to the extra-key lookup
                // instead of returning.
                case -2089800981:
                    if (key.equals("subTrack")) {
                        channelOptions.subTrack = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case -1812524583:
                    if (key.equals("soundSoft")) {
                        channelOptions.soundSoft = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case -1297282981:
                    if (key.equals("restricted")) {
                        channelOptions.restricted = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case -934437708:
                    if (key.equals("resize")) {
                        // The resize value arrives as a string, read through
                        // JsonStreamUtils.readString with null extra arguments.
                        // StringUtils.parseResize converts it into the stored value.
                        channelOptions.resize = StringUtils.parseResize(JsonStreamUtils.readString(jsonReader, null, null));
                        return Unit.INSTANCE;
                    }
                    break;
                case 3355:
                    if (key.equals("id")) {
                        // Android's nextString also accepts a number token and returns its text. A
                        // JSON null, object or array here throws IllegalStateException.
                        channelOptions.channelId = jsonReader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3718:
                    if (key.equals("tz")) {
                        // Integer keys use nextInt, which also accepts a quoted integer string. A
                        // fractional value or one outside int range throws NumberFormatException.
                        channelOptions.timeZone = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 98665:
                    if (key.equals("cnt")) {
                        channelOptions.count = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 101147:
                    if (key.equals("fav")) {
                        channelOptions.favorite = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case 109446:
                    if (key.equals("num")) {
                        channelOptions.num = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3095058:
                    if (key.equals("dup1")) {
                        channelOptions.dup1 = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case 3202370:
                    if (key.equals("hide")) {
                        channelOptions.hidden = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case 3373707:
                    if (key.equals("name")) {
                        channelOptions.channelName = jsonReader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3744723:
                    if (key.equals("zoom")) {
                        channelOptions.zoom = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 50511102:
                    if (key.equals("category")) {
                        channelOptions.category = jsonReader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case 94631196:
                    if (key.equals("child")) {
                        channelOptions.child = JsonStreamUtils.readBoolean(jsonReader);
                        return Unit.INSTANCE;
                    }
                    break;
                case 94834710:
                    if (key.equals("codec")) {
                        channelOptions.codec = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 106006350:
                    if (key.equals("order")) {
                        channelOptions.order = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 1523983181:
                    if (key.equals("audioDelay")) {
                        channelOptions.audioDelay = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 1539136277:
                    if (key.equals("audioTrack")) {
                        channelOptions.audioTrack = jsonReader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 2027119047:
                    if (key.equals("logoFile")) {
                        channelOptions.logoFile = jsonReader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
            }
            // extraKeys is read through getValue() and maps a key name to its FieldSpec. For a
            // StringField spec, the reader is a StringFieldReader, which stores nextString() under
            // that key.
            FieldSpec fieldSpec = (FieldSpec) ((Map) ChannelOptions.extraKeys.getValue()).get(key);
            if (fieldSpec != null) {
                fieldSpec.reader.invoke(this.extraValues, jsonReader);
            } else {
                // An unknown key's value is skipped so the stream stays aligned on the next name.
                // skipValue also consumes a whole nested object or array.
                jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked exceptions from the reader, such as IOException, reach the caller with their
            // original type instead of being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
