/*
 * Reads one key of a stream JSON object into an XtreamProvider2.StreamEntry from the shared
 * JsonReader. Four keys are recognised by hashCode and then by equals: two go to int fields
 * (archiveDays and categoryId) and two go to string fields (title and iconPath). Every other key
 * is skipped so the reader stays positioned for the next key. That includes a key whose hash
 * matches but whose text differs. Checked reader exceptions are rethrown unwrapped.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class InfoFieldParser extends Lambda implements Function1 {
    public final JsonReader $this_apply;
    public final XtreamProvider2.StreamEntry $this_apply2;

    public InfoFieldParser(XtreamProvider2.StreamEntry streamEntry, JsonReader jsonReader) {
        super(1);
        this.$this_apply2 = streamEntry;
        this.$this_apply = jsonReader;
    }

    @Override
    public Object invoke(Object o) {
        try {
            String str2 = (String) o;
            LookupStrings.get(-118605854772479L);
            int hashCode = str2.hashCode();
            // The nested ifs act as a switch on the hash, and each inner equals check guards
            // against a hash collision before the value is consumed.
            if (hashCode != -1237460524) {
                if (hashCode != 3355) {
                    if (hashCode != 3373707) {
                        if (hashCode == 1082596930 && str2.equals(LookupStrings.get(-118627329608959L))) {
                            // nextInt accepts a number or a numeric string and throws on anything
                            // else, which ends parsing of the whole object.
                            this.$this_apply2.archiveDays = this.$this_apply.nextInt();
                        } else {
                            this.$this_apply.skipValue();
                        }
                    } else if (str2.equals(LookupStrings.get(-118661689347327L))) {
                        XtreamProvider2.StreamEntry streamEntry = this.$this_apply2;
                        String nextString = this.$this_apply.nextString();
                        LookupStrings.get(-118790538366207L);
                        LookupStrings.get(-117764041182463L);
                        // The title is stored exactly as read, with no blank check.
                        streamEntry.title = nextString;
                    } else {
                        this.$this_apply.skipValue();
                    }
                } else if (str2.equals(LookupStrings.get(-118713228954879L))) {
                    XtreamProvider2.StreamEntry streamEntry2 = this.$this_apply2;
                    String nextString2 = this.$this_apply.nextString();
                    LookupStrings.get(-118726113856767L);
                    LookupStrings.get(-117729681444095L);
                    // The icon path is likewise stored as read, so an empty string replaces any
                    // earlier value.
                    streamEntry2.iconPath = nextString2;
                } else {
                    this.$this_apply.skipValue();
                }
            } else if (str2.equals(LookupStrings.get(-118683164183807L))) {
                this.$this_apply2.categoryId = this.$this_apply.nextInt();
            } else {
                this.$this_apply.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
