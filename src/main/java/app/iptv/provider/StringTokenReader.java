/*
 * Reads the reader's next value as an optional string. A string token is returned after
 * StringUtils.nullIfBlank. Any other token, such as a number, null, object or array, is skipped
 * and gives null. Either way exactly one value is consumed, which keeps the reader in step with
 * the caller.
 */
package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import app.util.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringTokenReader extends Lambda implements Function0 {
    public final JsonReader $this_readStringToken;

    public StringTokenReader(JsonReader jsonReader) {
        super(0);
        this.$this_readStringToken = jsonReader;
    }

    @Override
    public Object invoke() {
        try {
            JsonReader jsonReader = this.$this_readStringToken;
            String str = null;
            if (jsonReader.peek() == JsonToken.STRING) {
                str = StringUtils.nullIfBlank(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
            }
            return str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
