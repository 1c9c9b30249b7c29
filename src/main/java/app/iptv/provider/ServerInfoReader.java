package app.iptv.provider;

import android.util.JsonReader;

import app.util.JsonStreamUtils;

/**
 * Handles one key of the server info object and writes into holder.f only when it is set.
 */
public final class ServerInfoReader extends qa.h_2 implements pa.l_2 {
   public final qa.o_2<XtreamProvider.AccountInfo> holder;
   public final JsonReader reader;

   public ServerInfoReader(qa.o_2 holder, JsonReader reader) {
      super(1);
      this.holder = holder;
      this.reader = reader;
   }

   @Override
   public final Object b(Object input) {
      try {
         JsonReader reader = this.reader;
         String key = (String) input;
         XtreamProvider.AccountInfo info;
         // A hash match is confirmed with equals, so a different key with the same hash goes to
         // skipValue.
         switch (key.hashCode()) {
         case -2076227591:
            if (key.equals("timezone")) {
               info = this.holder.f;
               if (info != null) {
                  info.timezone = reader.nextString();
               }

               return fa.h_2.a;
            }
            break;
         case -1918170092:
            if (key.equals("server_protocol")) {
               info = this.holder.f;
               if (info != null) {
                  info.serverProtocol = reader.nextString();
               }

               return fa.h_2.a;
            }
            break;
         case 116079:
            if (key.equals("url")) {
               info = this.holder.f;
               if (info != null) {
                  info.url = reader.nextString();
               }

               return fa.h_2.a;
            }
            break;
         case 119052:
            if (key.equals("xui")) {
               if (this.holder.f != null) {
                  // The whole value is read so the reader moves past it. Nothing is stored.
                  JsonStreamUtils.readValue(reader);
               }

               return fa.h_2.a;
            }
            break;
         case 3446913:
            if (key.equals("port")) {
               info = this.holder.f;
               if (info != null) {
                  // Read as a string; nextString also accepts a numeric port.
                  info.port = reader.nextString();
               }

               return fa.h_2.a;
            }
            break;
         case 1833378645:
            if (key.equals("https_port")) {
               info = this.holder.f;
               if (info != null) {
                  info.httpsPort = reader.nextString();
               }

               return fa.h_2.a;
            }
         }

         // Unknown keys are skipped so the next name can be read.
         reader.skipValue();
         return fa.h_2.a;
      } catch (Throwable e) {
         // Checked reader exceptions are rethrown without wrapping.
         throw sneakyThrow(e);
      }
   }

   // rethrows checked reader exceptions that the interface does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
