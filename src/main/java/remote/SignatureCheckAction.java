/*
 * Checks an ApiResult payload against a digest built from three looked-up strings plus the salt,
 * formatted byte by byte with ByteFormatter and joined with a separator. A match calls onValid.
 * Otherwise a payload that starts with a given prefix and carries an expiry later than now also
 * calls onValid, and every other payload calls onInvalid.
 */
package remote;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import account.OnInvalidAction;
import account.OnValidAction;


import app.core.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.security.MessageDigest;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;


import strings.LookupStrings;


public final class SignatureCheckAction extends Lambda implements Function1 {
    public final String salt;
    public final Function0<Unit> onValid;
    public final Function0<Unit> onInvalid;

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiClient.ApiResult result = (ApiClient.ApiResult) obj;
            LookupStrings.get(-137293257477375L);
            MessageDigest messageDigest = MessageDigest.getInstance(LookupStrings.get(-137314732313855L));
            // One part has each '^' replaced by '$' before the parts are joined and encoded as
            // UTF-8; changing any part or the salt changes the expected string.
            byte[] bytes = (LookupStrings.get(-137331912183039L) + LookupStrings.get(-137344797084927L).replace('^', '$')
                    + LookupStrings.get(-137374861855999L) + this.salt).getBytes(Charsets.UTF_8);
            LookupStrings.get(-137387746757887L);
            byte[] digest = messageDigest.digest(bytes);
            LookupStrings.get(-137576725318911L);
            // A limit of -1 means every digest byte is included, with no truncation marker.
            String expected = ArraysKt.joinToString(digest, LookupStrings.get(-137615380024575L), "", "", -1, "...", ByteFormatter.INSTANCE);
            // areEqual is null-safe, so a null payload never matches.
            boolean matches = Intrinsics.areEqual(result.payload, expected);
            Function0<Unit> function0 = this.onValid;
            if (matches) {
                function0.invoke();
            } else {
                String prefix = LookupStrings.get(-137619674991871L);
                String str = result.payload;
                int i = 0;
                if (StringsKt.startsWith(str, prefix, false)) {
                    // The payload carries an expiry time in epoch seconds
                    Integer intOrNull = StringsKt.toIntOrNull(StringsKt.take(StringsKt.substringAfter(str, LookupStrings.get(-137632559893759L), str), 10));
                    int expiry = intOrNull != null ? intOrNull.intValue() : i;
                    Lazy lazy = AppConfig.initializer;
                    // Compares against offset-adjusted epoch seconds; an expiry equal to now is
                    // treated as expired.
                    if (expiry > (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000)) {
                        function0.invoke();
                    } else {
                        this.onInvalid.invoke();
                    }
                } else {
                    this.onInvalid.invoke();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The salt must match the one used to produce the payload, or only the expiry path can
     * succeed.
     */
    public SignatureCheckAction(String str, OnValidAction onValidAction, OnInvalidAction onInvalidAction) {
        super(1);
        this.salt = str;
        this.onValid = onValidAction;
        this.onInvalid = onInvalidAction;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
