/*
 * Keeps msgpack-encoded records in the app's files directory, one file named key + ".data" per
 * key. saveFile writes through a WriteBufferAction into key.data.tmp and then renames it over
 * key.data. loadFile opens key.data, unwraps it with Compressor.openInput and hands a BackupReader
 * to the callback. Both use the shared inFlight list: saveFile claims a key while writing, and
 * loadFile skips any key that is claimed at the moment it checks.
 */
package app.backup;

import org.msgpack.core.MessageUnpacker;

import org.msgpack.core.MessagePack;

import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.BackupReader;
import kc.Compressor;
import kc.CompressionKind;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.App;

public final class FileStore {
   // Keys whose files are currently being written; loading them is skipped meanwhile.
   public static final CopyOnWriteArrayList<String> inFlight = new CopyOnWriteArrayList<>();

   /**
    * Calls callback at most once, and only when the file opens and Compressor.openInput returns a
    * stream. A null stream skips the callback, but the outer streams are still closed. Any
    * Exception, including one thrown by the callback, is swallowed by the outer catch.
    */
   public static final void loadFile(String key, Function1 callback) {
      if (!inFlight.contains(key)) {
         try {
            App app = (App) App.instance;
            File filesDir = App.AppContextHolder.get().getFilesDir();
            FileInputStream stream = new FileInputStream(new File(filesDir, key + ".data"));
            try {
               BufferedInputStream buffered = new BufferedInputStream(stream);
               try {
                  InputStream input = Compressor.openInput(buffered);
                  if (input != null) {
                     try {
                        // Each stream is passed to closeFinally innermost first: with the caught
                        // throwable before rethrowing, or with null after success.
                        MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(input);
                        try {
                           callback.invoke(new BackupReader(unpacker));
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(unpacker, e);
                           throw e;
                        }
                        CloseableKt.closeFinally(unpacker, null);
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                     }
                     CloseableKt.closeFinally(input, null);
                  }
               } catch (Throwable e) {
                  CloseableKt.closeFinally(buffered, e);
                  throw e;
               }
               CloseableKt.closeFinally(buffered, null);
            } catch (Throwable e) {
               CloseableKt.closeFinally(stream, e);
               throw e;
            }
            CloseableKt.closeFinally(stream, null);
         } catch (Exception e) {
            // Read failures are ignored; a missing file means nothing was saved yet.
            if (!(e instanceof FileNotFoundException)) {
            }
         }
      }
   }

   /**
    * addIfAbsent claims the key atomically, so a second save of the same key that starts while one
    * is running returns at once without writing. The finally block releases the key whether or not
    * the write succeeds.
    */
   public static final void saveFile(String key, Function1 callback) {
      if (inFlight.addIfAbsent(key)) {
         try {
            App app = (App) App.instance;
            File filesDir = App.AppContextHolder.get().getFilesDir();
            // Writing to a .tmp sibling first leaves the previous key.data intact if the write
            // fails part way.
            File temp = new File(filesDir, key + ".data.tmp");
            FileOutputStream stream = new FileOutputStream(temp);
            try {
               Compressor.write(CompressionKind.DEFAULT, stream, new WriteBufferAction(callback));
            } catch (Throwable e) {
               CloseableKt.closeFinally(stream, e);
               temp.delete();
               throw e;
            }
            CloseableKt.closeFinally(stream, null);
            // If the rename fails, the temp file is removed and key.data keeps its earlier
            // content.
            if (!temp.renameTo(new File(filesDir, key + ".data"))) {
               temp.delete();
            }
         } catch (Exception e) {
         } finally {
            inFlight.remove(key);
         }
      }
   }

   /**
    * Holds the fixed name f_vodhid. DefaultKey.INSTANCE is a shared instance carrying that same
    * value.
    */
   public static class Key {
      public final String name;

      public Key() {
         this.name = "f_vodhid";
      }
   }

   public static final class DefaultKey extends Key {
      public static final DefaultKey INSTANCE = new DefaultKey();
   }
}
