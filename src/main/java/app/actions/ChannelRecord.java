/*
 * A mutable settings record keyed by id that serialises to a compact JSON object containing only
 * the fields that are set. Identity rests on id alone: equals and hashCode ignore every other
 * field, so in a set or map two records with the same id are the same entry. isDefault reports
 * whether there is nothing beyond the id to save, and toString gives the same JSON as toJson.
 */
package app.actions;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import android.util.JsonWriter;

import app.actions4.StringBuilderWriter;

public final class ChannelRecord {
    public String id;
    public String type;
    public Boolean hidden;
    public Integer count;
    public Integer order;
    public Integer sort;
    public String folder;
    public Boolean restricted;

    public ChannelRecord(String str) {
        this.id = str;
        this.type = null;
        this.hidden = null;
        this.count = null;
        this.order = null;
        this.sort = null;
        this.folder = null;
        this.restricted = null;
    }

    /**
     * hidden counts as default when it is null or FALSE, which matches toJson writing hide only
     * for TRUE. type, count, order, sort, folder and restricted must all be null.
     */
    public final boolean isDefault() {
        return this.type == null && !Intrinsics.areEqual(this.hidden, Boolean.TRUE) && this.count == null && this.order == null && this.sort == null && this.folder == null && this.restricted == null;
    }

    /**
     * The caller's writer buffer is cleared first, so one writer can serialise several records one
     * after another. For example, id "a" with order 3 and nothing else set gives
     * {"id":"a","order":3}.
     */
    public final String toJson(StringBuilderWriter stringWriter) {
        try {
            stringWriter.builder.setLength(0);
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                JsonWriter beginObject = jsonWriter.beginObject();
                beginObject.name("id").value(this.id);
                String str = this.type;
                if (str != null) {
                    beginObject.name("type").value(str);
                }
                // hide is written only when TRUE, so a FALSE value is dropped. restricted, by
                // contrast, is written as true or false whenever it is set.
                if (Intrinsics.areEqual(this.hidden, true)) {
                    beginObject.name("hide").value(true);
                }
                Integer num = this.count;
                if (num != null) {
                    beginObject.name("cnt").value(Integer.valueOf(num.intValue()));
                }
                Integer num2 = this.order;
                if (num2 != null) {
                    beginObject.name("order").value(Integer.valueOf(num2.intValue()));
                }
                Integer num3 = this.sort;
                if (num3 != null) {
                    beginObject.name("sort").value(Integer.valueOf(num3.intValue()));
                }
                String str2 = this.folder;
                if (str2 != null) {
                    beginObject.name("folder").value(str2);
                }
                Boolean bool = this.restricted;
                if (bool != null) {
                    beginObject.name("restricted").value(bool.booleanValue());
                }
                beginObject.endObject();
            } catch (Throwable e) {
                // If writing fails, the writer is closed, any close error is attached to the
                // original exception as suppressed, and the original is rethrown. On success the
                // writer is closed before the buffer is read.
                CloseableKt.closeFinally(jsonWriter, e);
                throw e;
            }
            CloseableKt.closeFinally(jsonWriter, null);
            return stringWriter.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        String str = this.id;
        ChannelRecord channelRecord = obj instanceof ChannelRecord ? (ChannelRecord) obj : null;
        // If the argument is null or not a ChannelRecord, this id is compared with null.
        return Intrinsics.areEqual(str, channelRecord != null ? channelRecord.id : null);
    }

    @Override
    public final int hashCode() {
        // Uses only id, consistent with equals; a null id makes this call throw.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // A fresh writer is used here so that toString never clears a buffer a caller is reusing.
        return toJson(new StringBuilderWriter());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** TRUE: no guide is loaded for the category's channels. */
    public Boolean epgDisabled;
}
