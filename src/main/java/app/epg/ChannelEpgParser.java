package app.epg;

import android.util.JsonReader;

import common.JsonStreamUtils;

import java.util.HashMap;
import java.util.List;

public final class ChannelEpgParser extends qa.h_2 implements pa.a_2 {
    public final JsonReader jsonReader;
    public final HashMap<String, List<String>> channelMap;

    /**
     * Reads one array element. It is recorded only when both fields are present. Repeated ids add
     * to the existing list under that id rather than replacing it.
     */
    @Override
    public final Object k() {
        qa.o_2 channelId = new qa.o_2<>();
        qa.o_2 xmlId = new qa.o_2<>();
        fa.e jsonHolder = JsonStreamUtils.holder;
        JsonReader reader = this.jsonReader;
        JsonStreamUtils.readObject(reader, new JsonFieldReader(channelId, reader, xmlId));
        String id = (String) channelId.f;
        if (id != null) {
            String v = (String) xmlId.f;
            if (v != null) {
                HashMap<String, List<String>> map = channelMap;
                List<String> list = map.get(id);
                map.put(id, ga.l_2.H(v, list == null ? ga.n_2.f : list));
            }
        }
        return fa.h_2.a;
    }

    public ChannelEpgParser(JsonReader reader, HashMap<String, List<String>> map) {
        super(0);
        this.jsonReader = reader;
        this.channelMap = map;
    }
}
