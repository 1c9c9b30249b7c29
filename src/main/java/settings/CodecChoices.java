package settings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * The codec choices: every codec id of AppSettings.codecs() with its name.
 */
public final class CodecChoices extends Lambda<Map<String, String>> implements Function1<ActionContext, Map<String, String>> {
    public static final CodecChoices INSTANCE = new CodecChoices();

    public CodecChoices() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ActionContext context) {
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        for (Map.Entry<String, Pair<Integer, Integer>> entry : AppSettings.PrefsGroup.codecs().entrySet()) {
            entries.put(entry.getKey(), App2.AppContextHolder.get().getString(entry.getValue().getSecond()));
        }
        return entries;
    }
}
