package app.iptv.provider;

import app.channels.sync.ParserCallbacks;
import app.common.StringUtils;
import app.playlist.M3uTags;
import app.util.ObjectUtils;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class GroupListParser {
    public final ParserCallbacks parserListener;

    public GroupListParser(BufferedReader reader, ParserCallbacks parserListener) throws IOException {
        EnumMap<M3uTags.Tag, String> map;
        String line;
        this.parserListener = parserListener;
        map = new EnumMap<>(M3uTags.Tag.class);
        String groupTitle = null;
        while ((line = reader.readLine()) != null) {
            String str = line;
            if (str.length() != 0 && xa.n_2.F(line, ',')) {
                List parts = xa.n_2.W(line, new char[]{','}, 0, 6);
                int size = parts.size();
                if (2 <= size && size < 4 && ObjectUtils.equals(parts.get(0), "group")) {
                    groupTitle = StringUtils.nullIfBlank((String) parts.get(1));
                } else if (parts.size() >= 2) {
                    String chId = null;
                    if (parts.size() >= 3) {
                        chId = xa.n_2.j0((String) parts.get(0)).toString();
                    }
                    String trim = xa.n_2.j0((String) (parts.size() >= 3 ? parts.get(1) : parts.get(0))).toString();
                    if (trim.length() > 0) {
                        boolean matched = false;
                        for (String pattern : EpgSource.patterns) {
                            if (xa.i_2.D((String) ga.l_2.F(parts), pattern, false)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            map.clear();
                            if (chId != null) {
                                map.put(M3uTags.Tag.CH_ID, chId);
                            }
                            map.put(M3uTags.Tag.NAME, trim);
                            if (groupTitle != null) {
                                map.put(M3uTags.Tag.GROUP_TITLE, groupTitle);
                            }
                            Function2 onLabels = this.parserListener.onLabels;
                            if (onLabels != null) {
                                onLabels.invoke(map, ga.l_2.F(parts));
                            }
                        }
                    }
                }
            }
        }
    }
}
