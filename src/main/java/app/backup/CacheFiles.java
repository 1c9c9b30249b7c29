/*
 * Stores lists of records as MessagePack inside a compressed file in the app cache directory and
 * reads them back. writeCache serializes through WriteStreamAction into a ".swp" file and then
 * moves it over the file named by the key, while readCache decompresses that file and hands a
 * BackupReader to a callback. CacheType ties a file key and a tag byte to a per-element reader and
 * writer. ChannelCache, ScopedCache and PlaylistCacheType supply those for channels and for
 * playlist items paired with name lists. The shared activeKeys set lets only one writeCache run
 * per key at a time; later calls for a busy key return without writing.
 */
package app.backup;

import org.msgpack.core.MessageTypeException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.core.BackupReader;
import kc.BackupWriter;
import kc.CompressionKind;
import kc.Compressor;
import app.solravio.VodItem;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.vod.VodInfo;
import oc.ItemDetailsCodec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.GroupType;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

public final class CacheFiles {
    /**
     * Keys whose writeCache is in progress; the synchronized wrapper makes the add-or-reject check
     * in writeCache atomic across threads.
     */
    public static final Set<String> activeKeys = Collections.synchronizedSet(new LinkedHashSet());

    /**
     * Opens cacheDir/key, decompresses it, wraps the result in a MessagePack unpacker and runs the
     * action once with a BackupReader over it; the nested closeFinally blocks close each layer,
     * innermost first, whether or not the action throws.
     */
    public static void readCache(String key, Function1 action) {
        try {
            System.currentTimeMillis();
            App2 app = App2.instance;
            File cacheDir = App2.AppContextHolder.get().getCacheDir();

            File cacheFile = new File(cacheDir, key);
            FileInputStream fileInputStream = new FileInputStream(cacheFile);
            Throwable fileError = null;
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                Throwable outerError = null;
                try {
                    InputStream uncompressedStream = Compressor.decompress(bufferedInputStream);
                    // Returning here still runs the enclosing finally blocks, so the file and
                    // buffered streams are closed and the action is never invoked.
                    if (uncompressedStream == null) return;

                    InputStream stream = uncompressedStream;
                    Throwable innerError = null;
                    try {
                        MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(stream);
                        Throwable readError = null;
                        try {
                            action.invoke(new BackupReader(unpacker));
                        } catch (Throwable throwable) {
                            readError = throwable;
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(unpacker, readError);
                        }
                    } catch (Throwable throwable) {
                        innerError = throwable;
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(stream, innerError);
                    }
                } catch (Throwable throwable) {
                    outerError = throwable;
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(bufferedInputStream, outerError);
                }
            } catch (Throwable throwable) {
                fileError = throwable;
                throw throwable;
            } finally {
                CloseableKt.closeFinally(fileInputStream, fileError);
            }
        } catch (Exception exception) {
            if (!(exception instanceof FileNotFoundException)) {
            }
        }
    }

    /**
     * The int is a bit mask choosing defaults (see below); SaveListTask passes 6 = 2 | 4, giving
     * DEFAULT compression and temporary forced to false.
     */
    public static void writeCache(String key, boolean temporary, Function1 action, int i) {
        // Bits of the mask select defaults: 2 for the compression level, 4 for the temporary flag.
        CompressionKind compressionLevel = (i & 2) != 0 ? CompressionKind.DEFAULT : null;
        if ((i & 4) != 0) {
            temporary = false;
        }
        Set<String> activeKeys = CacheFiles.activeKeys;
        // A false result means another write for this key is running; returning before the try
        // keeps the finally below from removing that other caller's key.
        if (!activeKeys.add(key)) {
            return;
        }
        App2 app = App2.instance;
        File cacheDir = App2.AppContextHolder.get().getCacheDir();

        // Written to a .swp file first, then moved over the cache file.
        File tempFile = new File(cacheDir, key + ".swp");
        try {
            try {
                System.currentTimeMillis();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                Throwable writeError = null;
                try {
                    // When bit 2 is clear the compression level passed is null. WriteStreamAction
                    // takes the output stream and gives the action a BackupWriter over it.
                    Compressor.compress(compressionLevel, fileOutputStream, new WriteStreamAction(action));
                } catch (Throwable throwable) {
                    writeError = throwable;
                    throw throwable;
                } finally {
                    // The stream must be closed before the rename below so every byte is on disk
                    // when the file takes the cache key's name.
                    CloseableKt.closeFinally(fileOutputStream, writeError);
                }
                File cacheDir3 = App2.AppContextHolder.get().getCacheDir();

                File targetFile = new File(cacheDir3, key);
                // File.renameTo does not reliably replace an existing file, so the old one is
                // removed first; between these two calls no cache file exists for the key.
                targetFile.delete();
                tempFile.renameTo(targetFile);
                if (temporary) {
                    // A temporary cache only lasts until the JVM exits normally.
                    targetFile.deleteOnExit();
                }
            } catch (Exception exception) {
                // On failure the partial .swp file is dropped; the previous cache file survives
                // only if the failure came before the delete above. The exception is not rethrown.
                tempFile.delete();
            }
        } finally {
            // Releasing the key here runs on success, failure and Errors alike, so a crashed write
            // never blocks later writes for the key.
            CacheFiles.activeKeys.remove(key);
        }
    }

    /**
     * Describes one cache file: its name in the cache directory, a tag byte, and how to read and
     * write a single element of type D.
     */
    public static class CacheType<D> {
        public final String key;
        /**
         * Written first by WriteListAction, ahead of the element array.
         */
        public final byte tag;
        /**
         * Takes the BackupReader and a version byte and returns one element; the writer writes one
         * element.
         */
        public Function2<? super BackupReader, ? super Byte, ? extends D> reader;
        public Function2<? super BackupWriter, ? super D, Unit> writer;

        public CacheType(String key, byte tag) {
            this.key = key;
            this.tag = tag;
        }

        /**
         * Fills a new list through ListDecoder during readCache; if the file is missing or
         * unreadable the action never runs and the list comes back empty.
         */
        public ArrayList load() {
            ArrayList<Object> list = new ArrayList<>();
            Set<String> activeKeys = CacheFiles.activeKeys;
            CacheFiles.readCache(this.key, new ListDecoder((CacheType<Object>) this, list));
            return list;
        }
    }

    public static final class ChannelCache extends CacheType<Channel> {
        public static final ChannelCache INSTANCE = new ChannelCache();
        /**
         * Static map handed to EntryCodec.readEntry for every channel read, so all entries of one
         * load share it.
         */
        public static HashMap<String, Category> cache = new HashMap<>();

        static {
            INSTANCE.reader = ReadChannelEntry.INSTANCE;
            INSTANCE.writer = WriteChannelEntry.INSTANCE;
        }

        public ChannelCache() {
            super("lchl", (byte) 2);
        }

        @Override
        public final ArrayList load() {
            // A fresh map per load keeps categories from an earlier load out of this one.
            cache = new HashMap<>();
            return super.load();
        }

        public static final class ReadChannelEntry extends Lambda implements Function2 {
            public static final ReadChannelEntry INSTANCE = new ReadChannelEntry();

            public ReadChannelEntry() {
                super(2);
            }

            @Override
            public final Object invoke(Object entry, Object version) {
                byte v = ((Number) version).byteValue();
                return EntryCodec.readEntry((BackupReader) entry, ChannelCache.cache, v);
            }
        }

        public static final class WriteChannelEntry extends Lambda implements Function2 {
            public static final WriteChannelEntry INSTANCE = new WriteChannelEntry();

            public WriteChannelEntry() {
                super(2);
            }

            @Override
            public final Object invoke(Object writer, Object channel) {
                BackupWriter writer2 = (BackupWriter) writer;
                Channel channel2 = (Channel) channel;
                EntryCodec.writeEntry(writer2, channel2);
                return Unit.INSTANCE;
            }
        }
    }

    public static final class ScopedCache extends CacheType<Channel> {
        public HashMap<String, Category> cache = new HashMap<>();

        public ScopedCache(int scopeId) {
            // One file per scope, e.g. scopeId 3 gives key "lchl3", distinct from ChannelCache's
            // "lchl".
            super("lchl" + scopeId, (byte) 2);

            // An inner instance, so reads go into this object's own cache map rather than
            // ChannelCache's static one.
            ScopedReader reader = new ScopedReader();
            this.reader = reader;
            this.writer = WriteScopedEntry.INSTANCE;
        }

        @Override
        public final ArrayList load() {
            // A fresh map per load, as in ChannelCache.
            this.cache = new HashMap<>();
            return super.load();
        }

        public final class ScopedReader extends Lambda implements Function2 {
            public ScopedReader() {
                super(2);
            }

            @Override
            public final Object invoke(Object entry, Object version) {
                byte v = ((Number) version).byteValue();
                return EntryCodec.readEntry((BackupReader) entry, ScopedCache.this.cache, v);
            }
        }

        public static final class WriteScopedEntry extends Lambda implements Function2 {
            public static final WriteScopedEntry INSTANCE = new WriteScopedEntry();

            public WriteScopedEntry() {
                super(2);
            }

            @Override
            public final Object invoke(Object writer, Object channel) {
                BackupWriter writer2 = (BackupWriter) writer;
                Channel channel2 = (Channel) channel;
                EntryCodec.writeEntry(writer2, channel2);
                return Unit.INSTANCE;
            }
        }
    }

    public static final class PlaylistCache {
        public final PlaylistCacheType store;

        public PlaylistCache(int scopeId) {
            // For example, scopeId 5 stores playlist items under "plml5" with tag 3.
            String key = "plml" + scopeId;

            PlaylistCacheType cacheType = new PlaylistCacheType(key);
            this.store = cacheType;
        }

        public static final class PlaylistCacheType extends CacheType<Pair<? extends List<? extends String>, ? extends VodItem>> {
            /**
             * One builder reused by every PlaylistWriter call of this instance and handed to
             * ItemDetailsCodec.write.
             */
            public final StringBuilder buffer;

            public PlaylistCacheType(String key) {
                super(key, (byte) 3);

                this.reader = ReadPlaylistEntry.INSTANCE;

                PlaylistWriter writer = new PlaylistWriter();
                this.writer = writer;

                StringBuilder sb = new StringBuilder();
                this.buffer = sb;
            }

            public static final class ReadPlaylistEntry extends Lambda implements Function2 {
                public static final ReadPlaylistEntry INSTANCE = new ReadPlaylistEntry();

                public ReadPlaylistEntry() {
                    super(2);
                }

                /**
                 * Reads fields in exactly the order PlaylistWriter writes them, so a change to one
                 * side must be made on the other; the version byte goes on to
                 * ItemDetailsCodec.read.
                 */
                @Override
                public final Object invoke(Object entry, Object version) {
                    byte v = ((Number) version).byteValue();

                    List names = ((BackupReader) entry).readStringList();
                    if (names == null) {
                        // A null list becomes empty, so the pair's first value is never null.
                        names = EmptyList.INSTANCE;
                    }
                    GroupType[] groupTypes = (GroupType[]) GroupType.lazyValues.getValue();
                    BackupReader reader = (BackupReader) entry;

                    // The byte indexes GroupType values, so a value outside 0..length-1 throws
                    // ArrayIndexOutOfBoundsException.
                    GroupType group = groupTypes[reader.readByte()];
                    VodItem vodItem = new VodItem(null, group);
                    vodItem.code = reader.readInt();
                    vodItem.kind = reader.readByte();

                    Number iconRaw = ((BackupReader) entry).readInt();
                    // 0 stands for no icon, so an icon whose ordinal is 0 is read back as null.
                    Number number = iconRaw.intValue() != 0 ? iconRaw : null;
                    if (number != null) {
                        int iconIndex = number.intValue();
                        MaterialDrawableBuilder.IconValue icon = MaterialDrawableBuilder.IconValue.values()[iconIndex];
                        vodItem.icon = icon;
                    }

                    Integer durationRaw = ((BackupReader) entry).readInt();
                    Integer durationFinal = (durationRaw.intValue() != -1 ? durationRaw : null);
                    // Seconds become milliseconds, e.g. 90 gives 90000; -1 means unknown and
                    // becomes Long.MAX_VALUE.
                    vodItem.info.durationMillis = durationFinal != null ? durationFinal * 1000L : Long.MAX_VALUE;
                    vodItem.title = ((BackupReader) entry).readString();
                    vodItem.url = ((BackupReader) entry).readString();

                    Number maturityRaw = ((BackupReader) entry).readInt();
                    // -1 means no rating, and ageRating is then left as is.
                    Number maturityFinal = (maturityRaw.intValue() != -1 ? maturityRaw : null);
                    if (maturityFinal != null) {
                        vodItem.info.ageRating = maturityFinal.intValue();
                    }

                    vodItem.info.description = ((BackupReader) entry).readString();
                    // Map values are read as strings through ReadFieldTask; a non-null result is
                    // copied into a new LinkedHashMap.
                    LinkedHashMap attributes = ((BackupReader) entry).readMap(new ReadFieldTask((BackupReader) entry));
                    if (attributes != null) {
                        attributes = new LinkedHashMap(attributes);
                    }
                    else attributes = null;
                    vodItem.attrs = attributes;

                    byte marker;
                    try {
                        // The boolean is mapped to -61 for true or -62 for false, and the switch
                        // below maps it back to the flag. The IOException is wrapped because
                        // invoke cannot throw checked exceptions.
                        marker = ((BackupReader) entry).unpacker.unpackBoolean() ? (byte) -61 : (byte) -62;
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    boolean flag;

                    switch (marker) {
                        case -62:
                            flag = false;
                            break;
                        case -61:
                            flag = true;
                            break;
                        default:
                            throw new MessageTypeException("Expected boolean, but got " + marker);
                    }
                    vodItem.comingSoon = flag;
                    vodItem.level = ((BackupReader) entry).readByte();
                    vodItem.position = ((BackupReader) entry).readInt();

                    String note = ((BackupReader) entry).readString();
                    vodItem.note = note;

                    ItemDetailsCodec state = ItemDetailsCodec.state;
                    // Item details come last and depend on the version byte.
                    ItemDetailsCodec.read((BackupReader) entry, v, vodItem.info);
                    List list = names;

                    Pair<List, VodItem> pair = new Pair<List, VodItem>(list, vodItem);
                    return pair;
                }
            }

            public class PlaylistWriter extends Lambda implements Function2 {
                public PlaylistWriter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object writer, Object pair) {
                    BackupWriter writer2 = (BackupWriter) writer;
                    Pair pair2 = (Pair) pair;
                    List names2 = (List) pair2.getFirst();
                    VodItem vodItem = (VodItem) pair2.getSecond();

                    writer2.writeStringList(names2);
                    // Readers index GroupType values with this byte, so ordinals must stay within
                    // 0..127 to read back.
                    byte b = (byte) vodItem.type.ordinal();
                    writer2.writeByte(b);
                    writer2.writeInt(vodItem.code);
                    writer2.writeByte((byte) vodItem.kind);

                    MaterialDrawableBuilder.IconValue iconObj = vodItem.icon;
                    // A null icon is written as 0, which the reader treats as no icon.
                    int ordinal = iconObj != null ? iconObj.ordinal() : 0;
                    writer2.writeInt(ordinal);

                    Long durationObj = vodItem.info.durationMillis;
                    // Milliseconds are truncated to whole seconds, e.g. 90500 gives 90;
                    // Long.MAX_VALUE is written as -1.
                    int durationSeconds = durationObj == Long.MAX_VALUE ? -1 : (int) (durationObj / 1000L);
                    writer2.writeInt(durationSeconds);
                    writer2.writeString(vodItem.title);
                    writer2.writeString(vodItem.url);

                    Integer maturityObj = vodItem.info.ageRating;
                    // A null rating is written as -1.
                    int maturityValue = maturityObj != null ? maturityObj : -1;
                    writer2.writeInt(maturityValue);
                    writer2.writeString(vodItem.info.description);
                    writer2.writeMap(vodItem.attrs);

                    // A null comingSoon is written as false.
                    boolean comingSoon = Intrinsics.areEqual(vodItem.comingSoon, Boolean.TRUE);
                    MessagePacker output = writer2.packer;

                    byte marker = comingSoon ? (byte) -61 : -62;
                    try {
                        output.packBoolean(marker == -61);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    writer2.writeByte((byte) vodItem.level);
                    writer2.writeInt(vodItem.position);
                    writer2.writeString(vodItem.note);

                    ItemDetailsCodec state = ItemDetailsCodec.state;
                    VodInfo details = vodItem.info;
                    // Details are written last, matching the read order, using the shared buffer.
                    ItemDetailsCodec.write(writer2, details, buffer);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
