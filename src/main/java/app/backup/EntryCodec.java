package app.backup;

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
        zb.i_2 packer = writer.packer;
        // boolean marker byte: -61 for true, -62 for false
        packer.P(entry.hasArchive ? (byte) -61 : (byte) -62);

        // integer written in the smallest format that can hold it
        long archiveStart = entry.archiveStart != null ? entry.archiveStart : 0L;
        // Each size tag written here has a matching case in readEntry. For example, 300 is written
        // as tag -51 plus a short. 40000 is also written as tag -51 plus a short, and the short
        // holds -25536 until the reader masks it with 0xffff.
        if (archiveStart < -32L) {
            if (archiveStart < -32768L) {
                if (archiveStart < -2147483648L) {
                    packer.S((byte) -45, archiveStart);
                } else {
                    packer.R((int) archiveStart, (byte) -46);
                }
            } else if (archiveStart < -128L) {
                packer.T((byte) -47, (short) archiveStart);
            } else {
                packer.Q((byte) -48, (byte) archiveStart);
            }
        } else if (archiveStart < 128L) {
            // Values from -32 to 127 are written as the single byte itself, with no tag.
            packer.P((byte) archiveStart);
        } else if (archiveStart < 65536L) {
            if (archiveStart < 256L) {
                packer.Q((byte) -52, (byte) archiveStart);
            } else {
                packer.T((byte) -51, (short) archiveStart);
            }
        } else if (archiveStart < 4294967296L) {
            // Values from 2^31 up to 2^32-1 do not fit a signed int. The reader adds 2^32 back
            // when the int it reads is negative.
            packer.R((int) archiveStart, (byte) -50);
        } else {
            packer.S((byte) -49, archiveStart);
        }

        writer.writeInt(entry.number);
        writer.writeInt(entry.sortOrder);
        writer.writeInt(entry.position);
        // A null rating is written as 0.0, and readEntry drops any value below 0.5.
        packer.z(entry.rating != null ? entry.rating : 0.0);
        StringMap<String, String> params = entry.params;
        // A null map and an empty map are written differently. Only the null form is read back as
        // no params.
        if (params == null) {
            packer.H();
        } else {
            List<StringMap.Item> items = params.entries();
            packer.C(items.size());
            for (StringMap.Item item : items) {
                packer.O((String) item.key);
                writer.writeString((String) item.value);
            }
        }
    }

    /**
     * The groups map is shared across entries, so entries with the same group id end up holding
     * one Category. Version 2 or higher means the type and rating fields are present.
     */
    public static Channel readEntry(BackupReader reader, HashMap<String, Category> groups, byte v) {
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

        zb.m_2 unpacker = reader.unpacker;
        byte flag = unpacker.readByte();
        boolean hasArchive;
        // Any byte other than the two boolean markers aborts the read.
        if (flag == -62) {
            hasArchive = false;
        } else {
            if (flag != -61) {
                throw zb.m_2.O("boolean", flag);
            }
            hasArchive = true;
        }
        entry.hasArchive = hasArchive;

        int code = unpacker.readByte();
        long archiveStart;
        // When this check passes, the code byte is itself the value, which matches the untagged
        // form writeEntry uses for -32 to 127.
        if (!zb.g_2.a_2.a((byte) code)) {
            switch (code) {
                case -52:
                    archiveStart = unpacker.readByte() & 0xff;
                    break;
                case -51:
                    archiveStart = unpacker.readShort() & 0xffff;
                    break;
                case -50: {
                    int value = unpacker.readInt();
                    // For example, an int of -1 read here becomes 2147483647 + 2147483648 =
                    // 4294967295.
                    archiveStart = value < 0 ? (value & 0x7fffffff) + 2147483648L : value;
                    break;
                }
                case -49:
                    archiveStart = unpacker.A();
                    // This tag only carries values of 2^32 or more, so a negative result cannot be
                    // represented and is rejected.
                    if (archiveStart < 0L) {
                        throw zb.m_2.y(archiveStart);
                    }
                    break;
                case -48:
                    archiveStart = unpacker.readByte();
                    break;
                case -47:
                    archiveStart = unpacker.readShort();
                    break;
                case -46:
                    archiveStart = unpacker.readInt();
                    break;
                case -45:
                    archiveStart = unpacker.A();
                    break;
                default:
                    throw zb.m_2.O("Integer", (byte) code);
            }
        } else {
            archiveStart = code;
        }
        Long as = archiveStart;
        // writeEntry stores null as 0, so 0 reads back as null and a real 0 cannot be kept.
        entry.archiveStart = as != 0L ? as : null;

        entry.number = reader.readNumber();
        entry.sortOrder = reader.readNumber();
        entry.position = reader.readNumber();

        if (v >= 2) {
            Double rating = unpacker.S();
            entry.rating = rating >= 0.5 ? rating : null;
        }
        // A null map leaves the entry's params untouched.
        Map<String, String> params = reader.readMap(new MapEntryReader(reader));
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                entry.putParam(p.getKey(), p.getValue());
            }
        }
        return entry;
    }
}
