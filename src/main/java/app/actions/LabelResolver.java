package app.actions;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.catalog.Channel;

/**
 * For each channel, looks up a label by slug, then by epgId when the slug finds nothing. The
 * result, null included, is stored as parameter "ie".
 */
public final class LabelResolver extends qa.h_2 implements pa.a_2 {
    public final List<Channel> items;

    @Override public final Object k() {
        CategoryMapProvider provider = CategoryMapProvider.INSTANCE;
        fa.e lm = new fa.e<>(provider);
        Iterator<Channel> iterator = items.iterator();
        while (iterator.hasNext()) {
            Channel ch = iterator.next();
            Map lmap = (Map) lm.getValue();
            String clean = ch.slug;
            // Lowercasing uses the default locale, so the map keys must be lowercased the same
            // way. An empty string is used as is.
            String src = clean.length() == 0 ? clean : clean.toLowerCase(Locale.getDefault());
            String label = (String) lmap.get(src);

            if (label == null) {
                lmap = (Map) lm.getValue();
                clean = ch.epgId;
                String key;
                if (clean != null) {
                    key = clean.length() == 0 ? clean : clean.toLowerCase(Locale.getDefault());
                } else {
                    // A null epgId is looked up as a null key.
                    key = null;
                }
                label = (String) lmap.get(key);
            }

            ch.putParam("ie", label);
        }
        return fa.h_2.a;
    }

    public LabelResolver(List<Channel> items) {
        super(0);
        this.items = items;
    }
}
