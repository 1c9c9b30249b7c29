/*
 * Reads a tagged list from a backup stream into a caller-supplied list: one tag byte, then a
 * MessagePack array header, or nil, which counts as zero items. Each item comes from the
 * CacheType's reader function, called with the BackupReader and the tag, and is appended to items
 * in stream order after any existing contents.
 */
package app.backup;

import org.msgpack.core.MessageFormat;

import java.util.ArrayList;


import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ValueType;

import app.core.BackupReader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ListDecoder extends Lambda implements Function1 {

  public final ArrayList<Object> items;

  public final CacheFiles.CacheType<Object> itemReader;

  @Override
  public final Object invoke(Object p1) {
    BackupReader readerFrame = (BackupReader) p1;
    byte tag = readerFrame.readByte();
    MessageUnpacker inputStream = readerFrame.unpacker;
    int count;
    try {
      if (inputStream.getNextFormat() == MessageFormat.NIL) {
        inputStream.unpackNil();
        count = 0;
      } else {
        count = inputStream.unpackArrayHeader();
      }
    } catch (java.io.IOException e) {
      // invoke cannot declare IOException, so it is wrapped unchecked.
      throw new java.io.UncheckedIOException(e);
    }
    if (count > 0) {
      for (int i = 0; i < count; i++) {
        Function2 fieldReader = (Function2) itemReader.reader;
        Object fieldReaderB = fieldReader.invoke(readerFrame, tag);
        items.add(fieldReaderB);
      }
    }
    return Unit.INSTANCE;
  }

  public ListDecoder(CacheFiles.CacheType<Object> fieldReaderA, ArrayList<Object> fieldReaderB) {
    super(1);
    this.itemReader = fieldReaderA;
    this.items = fieldReaderB;
  }
}
