/*
 * Reads one CacheEntry from a BackupReader in a fixed field order: two ints, a name, two shorts
 * taken straight from the MessagePack unpacker, then four strings. A null name becomes an empty
 * string, and the third string, when present, is turned into a MaterialDrawableBuilder.IconValue
 * by enum name.
 */
package app.backup;


import app.core.BackupReader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.msgpack.core.MessageUnpacker;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class EntryReader extends Lambda implements Function0 {

  public final BackupReader decoder;

  @Override
  public final Object invoke() {
  try {
    BackupReader backupReader = this.decoder;
    int firstInt = backupReader.readInt();
    int secondInt = backupReader.readInt();
    String name = backupReader.readString();
    MessageUnpacker input = backupReader.unpacker;
    short firstShort = input.unpackShort();
    short secondShort = input.unpackShort();
    String firstExtra = backupReader.readString();
    String secondExtra = backupReader.readString();
    String thirdExtra = backupReader.readString();
    String fourthExtra = backupReader.readString();
    CacheEntry it2;
    // valueOf throws IllegalArgumentException for a name that is not an IconValue constant.
    it2 = new CacheEntry(firstInt, secondInt, name == null ? "" : name, firstShort, secondShort, firstExtra, secondExtra, thirdExtra == null ? null : MaterialDrawableBuilder.IconValue.valueOf(thirdExtra), fourthExtra);
    return it2;
  } catch (java.io.IOException e) {
    // invoke cannot declare IOException, so unpacker failures are wrapped unchecked.
    throw new java.io.UncheckedIOException(e);
  }
  }

  public EntryReader(BackupReader decoder1) {
    super(0);
    this.decoder = decoder1;
  }
}
