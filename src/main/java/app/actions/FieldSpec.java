package app.actions;

import kotlin.jvm.functions.Function2;

/**
 * One extra field of the channel options JSON: its key, how it is written from the options'
 * extras (ChannelOptions, JsonWriter) and how it is read into the extras map (HashMap,
 * JsonReader).
 */
public class FieldSpec {
    public final String name;
    public final Function2 writer;
    public final Function2 reader;

    public FieldSpec(String name, Function2 writer, Function2 reader) {
        this.name = name;
        this.writer = writer;
        this.reader = reader;
    }
}
