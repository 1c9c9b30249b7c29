/*
 * Parses a reader holding a JSON array and hands each element to ChannelEpgParser. That parser
 * adds the element's fields to the shared id-to-list map given at construction. EpgChannelIndex
 * passes this parser to EpgDownloader.
 */
package app.epg;

import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.io.Reader;
import java.util.HashMap;
import java.util.List;


import strings.LookupStrings;

public final class EpgStreamParser extends Lambda implements Function1 {
    public final HashMap<String, List<String>> channelMap;

    @Override
    public final Object invoke(Object o) {
        Reader closeable = (Reader) o;
        LookupStrings.get(-148992748391679L);
        JsonReader reader = JsonStreamUtils.createReader(closeable);
        HashMap<String, List<String>> map = this.channelMap;
        try {
            // The reader is closed on both paths. On failure it is closed with the thrown error,
            // which is then rethrown. On success it is closed with null afterwards.
            JsonStreamUtils.readArray(reader, new ChannelEpgParser(reader, map));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        CloseableKt.closeFinally(reader, null);
        return Unit.INSTANCE;
    }

    public EpgStreamParser(HashMap<String, List<String>> map) {
        super(1);
        this.channelMap = map;
    }
}
