/*
 * Per-key callback for a JSON object of server details. Each invocation receives one key while the
 * shared JsonReader sits on that key's value. It copies timezone, protocol, URL, port and HTTPS
 * port as strings into the UserInfo in holder. Keys it does not know are skipped, so the caller's
 * walk of the object stays in step.
 */
package app.iptv.provider;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ServerInfoReader extends Lambda implements Function1 {
   /**
    * Shared with the code that creates the UserInfo; while it is null, the recognised keys store
    * nothing.
    */
   public final Ref.ObjectRef<XtreamApi.UserInfo> holder;
   public final JsonReader reader;

   public ServerInfoReader(Ref.ObjectRef holder, JsonReader reader) {
      super(1);
      this.holder = holder;
      this.reader = reader;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         JsonReader reader = this.reader;
         String key = (String) input;
         XtreamApi.UserInfo info;
         // Each case is the String.hashCode of an expected key. The equals check inside sends a
         // different key with the same hash on to skipValue below.
         switch (key.hashCode()) {
         case -2076227591:
            if (key.equals("timezone")) {
               info = this.holder.element;
               if (info != null) {
                  info.timezone = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case -1918170092:
            if (key.equals("server_protocol")) {
               info = this.holder.element;
               if (info != null) {
                  info.serverProtocol = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case 116079:
            if (key.equals("url")) {
               info = this.holder.element;
               if (info != null) {
                  info.serverUrl = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case 119052:
            if (key.equals("xui")) {
               if (this.holder.element != null) {
                  // The value under this key is consumed whole by readValue and discarded.
                  JsonStreamUtils.readValue(reader);
               }

               return Unit.INSTANCE;
            }
            break;
         case 3446913:
            if (key.equals("port")) {
               info = this.holder.element;
               if (info != null) {
                  // nextString also accepts a JSON number and returns its text, so a port sent as
                  // 8080 is stored as "8080".
                  info.port = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case 1833378645:
            if (key.equals("https_port")) {
               info = this.holder.element;
               if (info != null) {
                  info.httpsPort = reader.nextString();
               }

               return Unit.INSTANCE;
            }
         }

         reader.skipValue();
         return Unit.INSTANCE;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows checked reader exceptions that the interface does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
