/*
 * Fills one programme entry from the current JSON object, called once per field name while
 * EntryReader's object is read. The four recognised names come from LookupStrings: two are read as
 * integers into start and end, and two as strings into label and value. Every call consumes
 * exactly one value, matched or skipped, so the shared reader stays on the next field.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class ItemFieldReader extends Lambda implements Function1 {
    public final XtreamProvider2.ProgramEntry target;
    public final JsonReader reader;

    public ItemFieldReader(XtreamProvider2.ProgramEntry target, JsonReader reader) {
        super(1);
        this.target = target;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;

            LookupStrings.get(-118103343598847L);
            // The hash picks a candidate case and equals confirms it; a key that only shares the
            // hash breaks out to the skip below instead of being read as the wrong type.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals(LookupStrings.get(-118210717781247L))) {
                        XtreamProvider2.ProgramEntry entry = this.target;
                        // nextInt accepts a JSON number or a numeric string that fits an int;
                        // other values throw out of this call.
                        entry.end = this.reader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3556653:
                    if (key.equals(LookupStrings.get(-118227897650431L))) {
                        String labelText = this.reader.nextString();
                        LookupStrings.get(-118249372486911L);
                        XtreamProvider2.ProgramEntry entry = this.target;
                        entry.getClass();
                        LookupStrings.get(-117806990855423L);
                        entry.label = labelText;
                        return Unit.INSTANCE;
                    }
                    break;
                case 109757538:
                    if (key.equals(LookupStrings.get(-118133408369919L))) {
                        XtreamProvider2.ProgramEntry entry = this.target;
                        entry.start = this.reader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                case -1724546052:
                    if (key.equals(LookupStrings.get(-118159178173695L))) {
                        String valueText = this.reader.nextString();
                        LookupStrings.get(-118313796996351L);
                        XtreamProvider2.ProgramEntry entry = this.target;
                        entry.getClass();
                        LookupStrings.get(-117841350593791L);
                        entry.value = valueText;
                        return Unit.INSTANCE;
                    }
                    break;
            }
            // Unrecognised fields are skipped whole, including nested objects or arrays.
            this.reader.skipValue();
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O errors pass through the non-throwing function interface
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
