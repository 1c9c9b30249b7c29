package kc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.msgpack.core.MessagePacker;

/**
 * Writes backups and caches as a MessagePack stream, read back by BackupReader. A null string,
 * list or map is written as nil.
 */
public final class BackupWriter {
    public final MessagePacker packer;

    public BackupWriter(MessagePacker packer) {
        this.packer = packer;
    }

    public final void writeString(String value) {
        try {
            if (value == null) {
                this.packer.packNil();
            } else {
                this.packer.packString(value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeInt(int value) {
        try {
            this.packer.packInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeNumber(Integer value) {
        try {
            if (value == null) {
                this.packer.packNil();
            } else {
                this.packer.packInt(value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeByte(int value) {
        try {
            this.packer.packByte((byte) value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeStringList(List<String> list) {
        try {
            if (list == null) {
                this.packer.packNil();
                return;
            }
            this.packer.packArrayHeader(list.size());
            for (String s : list) {
                writeString(s);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A list whose elements the element writer writes, one call each.
     */
    public final void writeList(Collection list, Function1 elementWriter) {
        try {
            this.packer.packArrayHeader(list.size());
            for (Object item : list) {
                elementWriter.invoke(item);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeEach(Collection list, Function1 elementWriter) {
        writeList(list, elementWriter);
    }

    /**
     * A map of strings, read back by BackupReader.readMap with a string value reader.
     */
    public final void writeMap(Map<String, String> map) {
        try {
            if (map == null) {
                this.packer.packNil();
                return;
            }
            this.packer.packMapHeader(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                writeString(entry.getKey());
                writeString(entry.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
