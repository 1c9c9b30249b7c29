/*
 * Per-key callback for the account section of a JSON response. Each invocation gets one key while
 * the shared JsonReader sits on its value, and turns that value into a field of the UserInfo in
 * holder. Strings are copied and the connection limit is read as an int. The output formats array
 * becomes a list, and the auth and trial flags become booleans. Unknown keys are skipped so the
 * caller's walk of the object stays aligned.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UserInfoReader extends Lambda implements Function1 {
   /**
    * While this holder is empty, the recognised keys store nothing.
    */
   public final Ref.ObjectRef<XtreamApi.UserInfo> holder;
   public final JsonReader reader;

   public UserInfoReader(Ref.ObjectRef holder, JsonReader reader) {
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
         // Each case is the String.hashCode of a key. The equals check sends a colliding key on to
         // skipValue below.
         switch (key.hashCode()) {
         case -1941247856:
            if (key.equals("exp_date")) {
               info = this.holder.element;
               if (info != null) {
                  info.expDate = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case -1594810987:
            if (key.equals("allowed_output_formats")) {
               info = this.holder.element;
               if (info != null) {
                  // A fresh list replaces any previous one, and an empty array gives an empty
                  // list. Every element must be a string or number, or nextString throws.
                  ArrayList<String> formats = new ArrayList<>();
                  reader.beginArray();
                  while (reader.hasNext()) {
                     formats.add(reader.nextString());
                  }
                  reader.endArray();
                  info.allowedFormats = formats;
               }

               return Unit.INSTANCE;
            }
            break;
         case -892481550:
            if (key.equals("status")) {
               info = this.holder.element;
               if (info != null) {
                  info.status = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case -426218758:
            if (key.equals("max_connections")) {
               info = this.holder.element;
               if (info != null) {
                  // nextInt also parses a quoted number, so both 5 and "5" give 5. A non-integer
                  // value throws and is rethrown through sneakyThrow.
                  info.maxConnections = reader.nextInt();
               }

               return Unit.INSTANCE;
            }
            break;
         case -265713450:
            if (key.equals("username")) {
               if (this.holder.element != null) {
                  // The username is read and dropped, so it is not kept in the UserInfo.
                  reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case 3005864:
            if (key.equals("auth")) {
               info = this.holder.element;
               if (info != null) {
                  // Only the exact text "1" counts as true. A number 1 reads as "1" and is true,
                  // while "0", "true" or any other text gives false.
                  info.auth = Intrinsics.areEqual(reader.nextString(), "1");
               }

               return Unit.INSTANCE;
            }
            break;
         case 125597633:
            if (key.equals("is_trial")) {
               info = this.holder.element;
               if (info != null) {
                  info.isTrial = Intrinsics.areEqual(reader.nextString(), "1");
               }

               return Unit.INSTANCE;
            }
            break;
         case 954925063:
            if (key.equals("message")) {
               info = this.holder.element;
               if (info != null) {
                  info.message = reader.nextString();
               }

               return Unit.INSTANCE;
            }
            break;
         case 1216985755:
            if (key.equals("password")) {
               if (this.holder.element != null) {
                  // The password is read and dropped, so it is not kept in the UserInfo.
                  reader.nextString();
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
