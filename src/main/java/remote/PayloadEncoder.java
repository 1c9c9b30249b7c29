/*
 * Turns raw bytes into text for sendReport. CacheResponseHandler must apply the inverse steps in
 * reverse order with the same key table.
 */
package remote;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;


import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;



public final class PayloadEncoder {
    // Gzips the data, XORs it with a repeating 8-byte key and prefixes a base-32 version digit
    public static String encode(byte[] bs) {
        try {
            // A null array throws NullPointerException before any stream is opened.
            Intrinsics.checkNotNull(bs);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bs.length);
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            try {
                gZIPOutputStream.write(bs);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(gZIPOutputStream, th);
                }
            }
            // Closing the gzip stream writes its trailer, so it must happen before toByteArray;
            // otherwise the output is truncated.
            CloseableKt.closeFinally(gZIPOutputStream, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byte[] bArr = new byte[byteArray.length];
            int i5 = 0;
            for (byte b : byteArray) {
                int i6 = i5 + 1;
                int i7 = b & 255;
                char c = 'i';
                // The key byte is chosen by index mod 8, so position 9 uses the same key byte as
                // position 1.
                switch (i5 % 8) {
                    case 0:
                        c = 202;
                        break;
                    case 1:
                        c = 254;
                        break;
                    case 2:
                        c = 190;
                        break;
                    case 3:
                        c = 239;
                        break;
                    case 4:
                        c = 'i';
                        break;
                    case 5:
                        c = 'H';
                        break;
                    case 6:
                        c = 20;
                        break;
                    default:
                        c = '6';
                        break;
                }
                bArr[i5] = (byte) (i7 ^ c);
                i5 = i6;
            }
            Intrinsics.checkNotNull(bArr);
            CharsKt.checkRadix(32);
            CharsKt.checkRadix(32);
            // A limit of -1 means no truncation, so "..." never appears. The output is always 1 +
            // 2n characters, which is odd as the decoder requires; 20 gzip bytes give 41
            // characters.
            return Integer.toString(1, 32).concat(ArraysKt.joinToString(bArr, "", "", "", -1, "...", PayloadByteFormatter.INSTANCE));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
