package settings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * The choices of a choice row: stored values with the string resources of their labels, in order.
 */
public final class ChoiceEntries extends Lambda<Map<String, String>> implements Function1<ActionContext, Map<String, String>> {
    public final String[] values;
    public final int[] labels;

    public ChoiceEntries(String[] values, int[] labels) {
        super(1);
        this.values = values;
        this.labels = labels;
    }

    @Override
    public final Map<String, String> invoke(ActionContext context) {
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            entries.put(values[i], App2.AppContextHolder.get().getString(labels[i]));
        }
        return entries;
    }
}
