package settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text entered in the settings search: shows a menu of every row of the session's tree whose title
 * contains it (ignoring case). An empty text changes nothing. back is the row to mark.
 */
public final class SearchCallback extends Lambda implements Function1 {
    public final ActionContext context;
    public final PreferenceItem back;

    public SearchCallback(ActionContext context, PreferenceItem back) {
        super(1);
        this.context = context;
        this.back = back;
    }

    @Override
    public Object invoke(Object input) {
        String query = ((String) input).trim().toLowerCase(Locale.getDefault());
        if (query.isEmpty() || context.root == null) {
            return Unit.INSTANCE;
        }
        ArrayList<PreferenceItem> found = new ArrayList<>();
        collect(context.root, query, found);
        PreferenceItem results = new PreferenceItem(false, new ConstantLabel((String) input), null, null, null, null, null, null, null,
                null, null, null, null, found, null, null, false, null, false, false, false, 0);
        context.back = back;
        ActionMenus.addItemMenu(context, results, back);
        return Unit.INSTANCE;
    }

    private void collect(PreferenceItem item, String query, List<PreferenceItem> found) {
        if (item.children == null) {
            return;
        }
        for (PreferenceItem child : item.children) {
            if (child.isHeader) {
                continue;
            }
            String title = child.titleProvider != null ? child.titleProvider.invoke(context) : null;
            if (title != null && title.toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(child);
            }
            collect(child, query, found);
        }
    }

    /** The query as the title of the results menu. */
    static final class ConstantLabel extends Lambda<String> implements Function1<ActionContext, String> {
        final String text;

        ConstantLabel(String text) {
            super(1);
            this.text = text;
        }

        @Override
        public String invoke(ActionContext context) {
            return text;
        }
    }
}
