/*
 * Handles the reply to sendReport. On success it decodes the payload (radix-23 pairs, XOR with an
 * 8-byte key, gunzip, MessagePack) into a list and a map of strings, schedules ShowTask with the
 * list and the client, and passes the map to the callback. A blank payload yields an empty map and
 * list but still schedules the task and invokes the callback. An unsuccessful result does nothing
 * at all.
 */
package remote;

import kotlin.io.ByteStreamsKt;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlin.collections.SlidingWindowKt;

import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.MessagePack;


import app.core.AppConfig;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;



import strings.LookupStrings;


import app.util.StringUtils;

public final class CacheResponseHandler extends Lambda implements Function1 {
    public final Function1<Map<String, String>, Unit> callback;
    public final ApiClient client;

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiClient.ApiResult result = (ApiClient.ApiResult) obj;
            LookupStrings.get(-138083531459839L);
            // A failed result skips both the task and the callback.
            if (result.success) {
                String str = result.payload;
                Pair pair;
                if (str == null || StringsKt.isBlank(str)) {
                    Map emptyMap = MapsKt.emptyMap();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    pair = new Pair<>(emptyMap, emptyList);
                } else {
                    HashMap hashMap = new HashMap<>();
                    ArrayList arrayList = new ArrayList<>();
                    byte[] bArr;
                    if (str == null) {
                        bArr = null;
                    } else {
                        // A base-32 version digit followed by two base-23 digits per byte
                        if (str.length() % 2 != 1) {
                            throw null;
                        }
                        String substring = StringsKt.take(str, 1);
                        CharsKt.checkRadix(32);
                        // The parse acts only as validation: a character outside base 32 throws
                        // NumberFormatException, and the digit does not change decoding.
                        Integer.parseInt(substring, 32);
                        String substring2 = StringsKt.drop(str, 1);
                        SlidingWindowKt.checkWindowSizeStep(2, 2);
                        int length = substring2.length();
                        int chunks = length / 2;
                        int rest = length % 2 == 0 ? 0 : 1;
                        ArrayList byteList = new ArrayList<>(chunks + rest);
                        int next;
                        // Steps two characters at a time; after the length check the remainder is
                        // even, so every chunk is a full pair.
                        for (int start = 0; start >= 0 && start < length; start = next) {
                            next = start + 2;
                            String chunk = substring2.subSequence(start, next >= 0 && next <= length ? next : length).toString();
                            CharsKt.checkRadix(23);
                            // Example: "b2" is 11*23+2 = 255, stored as byte -1. Larger pairs wrap
                            // when cast, but PayloadEncoder never produces them.
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(chunk, 23)));
                        }
                        byte[] bArr2 = CollectionsKt.toByteArray(byteList);
                        Intrinsics.checkNotNull(bArr2);
                        int i6 = 0;
                        for (byte b : bArr2) {
                            int i7 = i6 + 1;
                            int byteValue = b & 255;
                            char c = 'i';
                            // Must stay identical to the key table in PayloadEncoder. XOR undoes
                            // itself, so the same table decodes, and bytes are rewritten in place.
                            switch (i6 % 8) {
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
                            bArr2[i6] = (byte) (byteValue ^ c);
                            i6 = i7;
                        }
                        // If the bytes are not a valid gzip stream, for instance after a key
                        // mismatch, reading throws an IOException.
                        GZIPInputStream gZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(bArr2));
                        try {
                            bArr = ByteStreamsKt.readBytes(gZIPInputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(gZIPInputStream, th);
                            }
                        }
                        CloseableKt.closeFinally(gZIPInputStream, null);
                        Intrinsics.checkNotNull(bArr);
                    }
                    MessageUnpacker binaryInput = MessagePack.newDefaultUnpacker(bArr);
                    try {
                        // Expects a string array followed by a string-to-string map; any other
                        // shape makes the unpacker throw. When a key repeats, the later value
                        // wins.
                        int readArrayLength = binaryInput.unpackArrayHeader();
                        for (int i8 = 0; i8 < readArrayLength; i8++) {
                            arrayList.add(binaryInput.unpackString());
                        }
                        int readMapLength = binaryInput.unpackMapHeader();
                        for (int i9 = 0; i9 < readMapLength; i9++) {
                            hashMap.put(binaryInput.unpackString(), binaryInput.unpackString());
                        }
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(binaryInput, th2);
                        }
                    }
                    CloseableKt.closeFinally(binaryInput, null);
                    pair = new Pair<>(hashMap, arrayList);
                }
                Map map2 = (Map) pair.getFirst();
                List list = (List) pair.getSecond();
                // The task is scheduled before the callback runs, including when the list is
                // empty.
                AppConfig.scheduleAfter(StringUtils.secondsToMillis(1) + StringUtils.secondsToMillis(5), new ShowTask(list, this.client));
                Function1<Map<String, String>, Unit> function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(map2);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * function1 may be null; the result is then decoded and the task scheduled, but no map is
     * delivered.
     */
    public CacheResponseHandler(Function1<? super Map<String, String>, Unit> function1, ApiClient apiClient) {
        super(1);
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) function1;
        this.client = apiClient;
    }

    /**
     * Rethrows any Throwable without wrapping it, so decode errors reach the caller unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
