package app.backup;

import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.BackupReader;
import kc.BackupWriter;
import kc.StringMap;
import app.playlist2.ChannelCategory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializes one Channel for a backup file. readEntry must consume fields in exactly the order
 * writeEntry produces them, or every later field is misread.
 */
public final class EntryCodec {

    /**
     * Always writes the newest layout, including the group type and rating that readEntry only
     * expects when v is 2 or more.
     */
    public static void writeEntry(BackupWriter writer, Channel entry) {
    try {
        writer.writeString(entry.name);
        writer.writeString(entry.slug);
        writer.writeString(entry.logo);
        writer.writeString(entry.epgId);
        writer.writeString(entry.tvgId);
        // A missing group is stored as a null id, which readEntry turns into a "?" group.
        writer.writeString(entry.group != null ? entry.group.id : null);
        // 0 means no type, and readEntry ignores it, so an ordinal of 0 cannot be restored.
        writer.writeInt(entry.group != null && entry.group.type != null ? entry.group.type.ordinal() : 0);
        writer.writeString(entry.catchupSource);
        writer.writeString(entry.epgChannelId);
        MessagePacker packer = writer.packer;
        // boolean marker byte: -61 for true, -62 for false
        packer.packBoolean(entry.hasArchive);

        // integer written in the smallest format that can hold it
        long archiveStart = entry.archiveStart != null ? entry.archiveStart : 0L;
        // Each size tag written here has a matching case in readEntry. For example, 300 is written
        // as tag -51 plus a short. 40000 is also written as tag -51 plus a short, and the short
        // holds -25536 until the reader masks it with 0xffff. Values from -32 to 127 are written
        // as the single byte itself, with no tag.
        packer.packLong(archiveStart);

        writer.writeInt(entry.number);
        writer.writeInt(entry.sortOrder);
        writer.writeInt(entry.position);
        // A null rating is written as 0.0, and readEntry drops any value below 0.5.
        packer.packDouble(entry.rating != null ? entry.rating : 0.0);
        StringMap<String, String> params = entry.params;
        // A null map and an empty map are written differently. Only the null form is read back as
        // no params.
        if (params == null) {
            packer.packNil();
        } else {
            List<StringMap.Item> items = params.entries();
            packer.packMapHeader(items.size());
            for (StringMap.Item item : items) {
                packer.packString((String) item.key);
                writer.writeString((String) item.value);
            }
        }
    } catch (java.io.IOException e) {
        throw new java.io.UncheckedIOException(e);
    }
    }

    /**
     * The groups map is shared across entries, so entries with the same group id end up holding
     * one Category. Version 2 or higher means the type and rating fields are present.
     */
    public static Channel readEntry(BackupReader reader, HashMap<String, Category> groups, byte v) {
    try {
        Channel entry = new Channel();
        String name = reader.readString();
        // A null name or slug becomes "", so Channel never gets a null name.
        if (name == null) {
            name = "";
        }
        String slug = reader.readString();
        if (slug == null) {
            slug = "";
        }
        entry.setName(name, slug);
        entry.slug = slug;
        entry.logo = reader.readString();
        entry.setEpgId(reader.readString());
        entry.tvgId = reader.readString();

        String gid = reader.readString();
        if (gid == null) {
            // Entries with no group go into a shared "?" group, which is created and registered
            // the first time it is needed.
            gid = "?";
        }
        entry.group = groups.get(gid);
        if (entry.group == null) {
            entry.group = new Category(gid, gid);
            groups.put(gid, entry.group);
        }
        // the group type is only stored from format version 2 on
        if (v >= 2) {
            Number type = reader.readNumber();
            // A stored type is applied only when it is nonzero and the group is not already
            // Generic. An index outside the enum is ignored.
            boolean useType = type.intValue() > 0
                    && (entry.group != null ? entry.group.type : null) != ChannelCategory.Generic;
            if (!useType)
                type = null;
            if (type != null) {
                int index = type.intValue();
                ChannelCategory[] values = (ChannelCategory[]) ChannelCategory.cachedValues.getValue();
                ChannelCategory category = index >= 0 && index <= values.length - 1 ? values[index] : null;
                if (category != null && entry.group != null)
                    entry.group.type = category;
            }
        }
        entry.catchupSource = reader.readString();
        entry.epgChannelId = reader.readString();

        MessageUnpacker unpacker = reader.unpacker;
        // Any byte other than the two boolean markers aborts the read.
        boolean hasArchive = unpacker.unpackBoolean();
        entry.hasArchive = hasArchive;

        // The code byte is itself the value for -32 to 127, the untagged form writeEntry uses;
        // a uint64 tag carries only values of 2^32 or more, so a negative result is rejected.
        long archiveStart = unpacker.unpackLong();
        Long as = archiveStart;
        // writeEntry stores null as 0, so 0 reads back as null and a real 0 cannot be kept.
        entry.archiveStart = as != 0L ? as : null;

        entry.number = reader.readNumber();
        entry.sortOrder = reader.readNumber();
        entry.position = reader.readNumber();

        if (v >= 2) {
            Double rating = unpacker.unpackDouble();
            entry.rating = rating >= 0.5 ? rating : null;
        }
        // A null map leaves the entry's params untouched.
        Map<String, String> params = reader.readMap(new ReadFieldTask(reader));
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                entry.putParam(p.getKey(), p.getValue());
            }
        }
        return entry;
    } catch (java.io.IOException e) {
        throw new java.io.UncheckedIOException(e);
    }
    }
}
