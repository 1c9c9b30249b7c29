package oc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import app.core.BackupReader;
import app.vod.VodInfo;
import kc.BackupWriter;

/**
 * The VOD cache codec for the details of a cached VOD node (VodItem.info): the fields the
 * playlist cache entry does not write itself, in a fixed order. Lists are written as one string,
 * joined with '\n' in the shared buffer of the cache type.
 */
public final class ItemDetailsCodec {
    public static final ItemDetailsCodec state = new ItemDetailsCodec();

    private ItemDetailsCodec() {
    }

    /** Fills the details of info from the reader; version is the cache type's version byte. */
    public static void read(BackupReader reader, byte version, VodInfo info) {
        info.name = reader.readString();
        info.subtitle = reader.readString();
        info.id = reader.readString();
        info.key = reader.readString();
        info.tag = reader.readString();
        info.url = reader.readString();
        info.number = reader.readInt();
        info.index = reader.readInt();
        info.season = reader.readInt();
        info.episode = reader.readInt();
        info.episodeTitle = reader.readString();
        info.cover = reader.readString();
        info.year = reader.readInt();
        info.airDate = reader.readInt();
        info.added = reader.readInt();
        info.order = reader.readInt();
        try {
            info.rating = reader.unpacker.unpackDouble();
            info.ttl = reader.unpacker.unpackLong();
            info.timestamp = reader.unpacker.unpackLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        info.genres = readList(reader);
        info.genreList = readList(reader);
        info.actors = readList(reader);
        info.directors = readList(reader);
        info.countries = readList(reader);
        info.categories = readList(reader);
        info.tags = readList(reader);
    }

    public static void write(BackupWriter writer, VodInfo info, StringBuilder buffer) {
        writer.writeString(info.name);
        writer.writeString(info.subtitle);
        writer.writeString(info.id);
        writer.writeString(info.key);
        writer.writeString(info.tag);
        writer.writeString(info.url);
        writer.writeInt(info.number);
        writer.writeInt(info.index);
        writer.writeInt(info.season);
        writer.writeInt(info.episode);
        writer.writeString(info.episodeTitle);
        writer.writeString(info.cover);
        writer.writeInt(info.year);
        writer.writeInt(info.airDate);
        writer.writeInt(info.added);
        writer.writeInt(info.order);
        try {
            writer.packer.packDouble(info.rating);
            writer.packer.packLong(info.ttl);
            writer.packer.packLong(info.timestamp);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        writeList(writer, info.genres, buffer);
        writeList(writer, info.genreList, buffer);
        writeList(writer, info.actors, buffer);
        writeList(writer, info.directors, buffer);
        writeList(writer, info.countries, buffer);
        writeList(writer, info.categories, buffer);
        writeList(writer, info.tags, buffer);
    }

    // A null list is written as nil; an empty list as "".
    private static void writeList(BackupWriter writer, List<String> list, StringBuilder buffer) {
        if (list == null) {
            writer.writeString(null);
            return;
        }
        buffer.setLength(0);
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                buffer.append('\n');
            }
            buffer.append(list.get(i));
        }
        writer.writeString(buffer.toString());
    }

    private static List<String> readList(BackupReader reader) {
        String joined = reader.readString();
        if (joined == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        if (joined.length() == 0) {
            return list;
        }
        int start = 0;
        while (true) {
            int end = joined.indexOf('\n', start);
            if (end < 0) {
                list.add(joined.substring(start));
                return list;
            }
            list.add(joined.substring(start, end));
            start = end + 1;
        }
    }
}
