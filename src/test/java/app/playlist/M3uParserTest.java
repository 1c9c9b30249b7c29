package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.channels.sync.ParserCallbacks;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;

public class M3uParserTest {
    private final List<Map<M3uParser.Attribute, String>> entries = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private final Map<M3uParser.Tag, String> header = new EnumMap<>(M3uParser.Tag.class);

    private void parse(String text) throws Exception {
        new M3uParser(new StringReader(text), new ParserCallbacks(
                h -> { header.putAll(h); return Unit.INSTANCE; }, null,
                (attrs, url) -> { entries.add(new EnumMap<>(attrs)); urls.add(url); return Unit.INSTANCE; }));
    }

    @Test
    public void headerEntriesAndOptions() throws Exception {
        parse("\ufeff#EXTM3U url-tvg=\"http://127.0.0.1/epg.xml\" catchup-days=3\n"
                + "#EXTINF:-1 tvg-id=\"one\" group-title=\"News, World\" tvg-logo=logo.png,One HD\n"
                + "http://127.0.0.1/one.m3u8\n"
                + "\n"
                + "#EXTINF:0,Two\n#EXTGRP:Sport\n#EXTVLCOPT:http-user-agent=Agent/1\n"
                + "http://127.0.0.1/two.ts\n"
                + "http://127.0.0.1/orphan.ts\n");
        assertEquals("http://127.0.0.1/epg.xml", header.get(M3uParser.Tag.URL_TVG));
        assertEquals("3", header.get(M3uParser.Tag.CATCHUP_DAYS));
        assertEquals(2, entries.size());
        assertEquals("One HD", entries.get(0).get(M3uParser.Attribute.NAME));
        assertEquals("News, World", entries.get(0).get(M3uParser.Attribute.GROUP_TITLE));
        assertEquals("logo.png", entries.get(0).get(M3uParser.Attribute.TVG_LOGO));
        assertEquals("one", entries.get(0).get(M3uParser.Attribute.TVG_ID));
        assertEquals("http://127.0.0.1/one.m3u8", urls.get(0));
        assertEquals("Two", entries.get(1).get(M3uParser.Attribute.NAME));
        assertEquals("Sport", entries.get(1).get(M3uParser.Attribute.GROUP_TITLE));
        assertEquals("Agent/1", entries.get(1).get(M3uParser.Attribute.USER_AGENT));
        assertNull(entries.get(1).get(M3uParser.Attribute.TVG_ID));
    }

    @Test
    public void optionsBeforeAnExtinfBelongToItAndAnExtinfWithoutUrlIsDropped() throws Exception {
        parse("#EXTM3U\n#EXTVLCOPT:http-user-agent=Agent/2\n#EXTINF:-1,Three\nhttp://127.0.0.1/three.mpd\n"
                + "#EXTINF:-1 tvg-id=\"a\",A\n#EXTINF:-1,B\nhttp://127.0.0.1/b.ts\n");
        assertEquals("Agent/2", entries.get(0).get(M3uParser.Attribute.USER_AGENT));
        assertEquals("B", entries.get(1).get(M3uParser.Attribute.NAME));
        assertNull(entries.get(1).get(M3uParser.Attribute.TVG_ID));
    }
}
