/*
 * Builds one programme entry of a category group: each call creates a fresh entry, appends it to
 * the group's channel list, then streams the current JSON object's fields into it through
 * ItemFieldReader.
 */
package app.iptv.provider;

import android.util.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.JsonStreamUtils;

public final class EntryReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final XtreamProvider2.CategoryGroup sink;

    public EntryReader(JsonReader reader, String region, String category, XtreamProvider2.CategoryGroup sink) {
        super(0);
        this.reader = reader;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // The entry joins the list before its fields are read, so if reading throws partway
        // through, a partly filled entry stays in the group.
        XtreamProvider2.ProgramEntry entry = new XtreamProvider2.ProgramEntry();
        this.sink.channels.add(entry);
        JsonReader reader = this.reader;
        JsonStreamUtils.readObject(reader, new ItemFieldReader(entry, reader));
        return Unit.INSTANCE;
    }
}
