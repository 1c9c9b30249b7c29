package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.msgpack.core.MessageUnpacker;

/**
 * Reads what BackupWriter wrote (backups, caches) from a MessagePack stream. A nil stands for a
 * null string, number or list.
 */
public final class BackupReader {
    public final MessageUnpacker unpacker;

    public BackupReader(MessageUnpacker unpacker) {
        this.unpacker = unpacker;
    }

    public final String readString() {
        try {
            return this.unpacker.tryUnpackNil() ? null : this.unpacker.unpackString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int readInt() {
        try {
            return this.unpacker.unpackInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final Integer readNumber() {
        try {
            return this.unpacker.tryUnpackNil() ? null : Integer.valueOf(this.unpacker.unpackInt());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final byte readByte() {
        try {
            return this.unpacker.unpackByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final ArrayList<String> readStringList() {
        try {
            if (this.unpacker.tryUnpackNil()) {
                return null;
            }
            int count = this.unpacker.unpackArrayHeader();
            ArrayList<String> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(readString());
            }
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A list whose elements the element reader reads, one call each.
     */
    public final ArrayList readList(Function0 elementReader) {
        try {
            int count = this.unpacker.unpackArrayHeader();
            ArrayList list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                list.add(elementReader.invoke());
            }
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A map with string keys whose values the value reader reads, one call each.
     */
    public final LinkedHashMap readMap(Function0 valueReader) {
        try {
            if (this.unpacker.tryUnpackNil()) {
                return null;
            }
            int count = this.unpacker.unpackMapHeader();
            LinkedHashMap map = new LinkedHashMap(count);
            for (int i = 0; i < count; i++) {
                String key = readString();
                map.put(key, valueReader.invoke());
            }
            return map;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads a list that BackupWriter.writeEach wrote: the read step runs once for each element.
     */
    public final void schedule(Runnable step) {
        try {
            int count = this.unpacker.unpackArrayHeader();
            for (int i = 0; i < count; i++) {
                step.run();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
