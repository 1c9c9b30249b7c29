/*
 * Reads one stored playlist entry from a JSON object into a PlaylistItem, one field name per call.
 * The caller positions the JsonReader on a field value and passes the field name in. This parser
 * either reads that value into the item or skips it, which keeps the reader aligned for the next
 * name. The "added" time goes into a shared LongRef instead of the item, so
 * PlaylistManager.parseItems can clamp it before storing it.
 */
package app.playlist2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.util.JsonReader;
import android.util.JsonToken;

import app.core.JsonStreamUtils;
import kc.StringMap;

/**
 * Kotlin lambda of arity 1: invoke receives the field name as a String and returns Unit; the
 * field's value is consumed from the shared reader.
 */
public final class EntryFieldParser extends Lambda implements Function1 {
    public final JsonReader reader;
    /**
     * Receives the decoded "added" time in milliseconds; it stays 0 when the field is absent, and
     * parseItems then raises it to its floor.
     */
    public final Ref.LongRef lastAdded;
    public final PlaylistManager.PlaylistItem item;

    @Override
    public final Object invoke(Object obj) {
        try {
            String field = (String) obj;
            // Switching on hashCode is followed in every branch by an equals check, because an
            // unrelated name with the same hash must fall through to skipValue instead of being
            // read as that field.
            switch (field.hashCode()) {
                case -905826493:
                    if (!field.equals("server")) {
                        this.reader.skipValue();
                    } else {
                        this.item.server = this.reader.nextString();
                    }
                    break;
                case 3355:
                    if (!field.equals("id")) {
                        this.reader.skipValue();
                    } else {
                        this.item.id = this.reader.nextInt();
                    }
                    break;
                case 116079:
                    if (!field.equals("url")) {
                        this.reader.skipValue();
                    } else {
                        this.item.url = this.reader.nextString();
                    }
                    break;
                case 3373707:
                    if (!field.equals("name")) {
                        this.reader.skipValue();
                    } else {
                        this.item.name = this.reader.nextString();
                    }
                    break;
                case 3433489:
                    if (!field.equals("pass")) {
                        this.reader.skipValue();
                    } else {
                        this.item.pass = this.reader.nextString();
                    }
                    break;
                case 3575610:
                    if (!field.equals("type")) {
                        this.reader.skipValue();
                    } else {
                        this.item.type = this.reader.nextString();
                    }
                    break;
                case 93152418:
                    if (!field.equals("attrs")) {
                        this.reader.skipValue();
                    } else if (this.reader.peek() != JsonToken.BEGIN_OBJECT) {
                        this.reader.skipValue();
                    } else {
                        this.reader.beginObject();
                        while (this.reader.hasNext()) {
                            String attrKey = this.reader.nextName();
                            // Null attribute values are consumed but not stored, so a key with a
                            // null value does not appear in attrs and applyDefaults can fill it
                            // later.
                            if (this.reader.peek() == JsonToken.NULL) {
                                this.reader.nextNull();
                            } else {
                                StringMap<String, String> stringMap = this.item.attrs;
                                String attrValue = this.reader.nextString();
                                stringMap.put(attrKey, attrValue);
                            }
                        }
                        this.reader.endObject();
                    }
                    break;
                case 92659968:
                    if (!field.equals("added")) {
                        this.reader.skipValue();
                    } else {
                        Ref.LongRef longRef = this.lastAdded;
                        // Undoes the offset written by PlaylistManager.serialize: a stored value
                        // of 5 becomes (5 + 1562871850) * 1000 = 1562871855000 ms.
                        longRef.element = (this.reader.nextInt() + 1562871850) * 1000L;
                    }
                    break;
                case 103149417:
                    if (!field.equals("login")) {
                        this.reader.skipValue();
                    } else {
                        this.item.login = this.reader.nextString();
                    }
                    break;
                case 110541305:
                    if (!field.equals("token")) {
                        this.reader.skipValue();
                    } else {
                        this.item.token = this.reader.nextString();
                    }
                    break;
                case -1422950650:
                    if (!field.equals("active")) {
                        this.reader.skipValue();
                    } else {
                        // Parsing is delegated to JsonStreamUtils.readBoolean instead of
                        // reader.nextBoolean.
                        this.item.active = JsonStreamUtils.readBoolean(this.reader);
                    }
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked IOExceptions from the reader are rethrown unchanged through sneakyThrow,
            // because Function1.invoke cannot declare them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Item, reader and LongRef are owned by the caller, and a new parser is built for each JSON
     * object read.
     */
    public EntryFieldParser(PlaylistManager.PlaylistItem playlistItem, JsonReader jsonReader, Ref.LongRef longRef) {
        super(1);
        this.item = playlistItem;
        this.reader = jsonReader;
        this.lastAdded = longRef;
    }

    /**
     * Exploits erasure: the cast to T is unchecked, so any Throwable, checked or not, leaves
     * without being wrapped; the return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
