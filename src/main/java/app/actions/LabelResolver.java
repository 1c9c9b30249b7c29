package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.catalog.Channel;

/**
 * For each channel, looks up a label by slug, then by epgId when the slug finds nothing. The
 * result, null included, is stored as parameter "ie".
 */
public final class LabelResolver extends Lambda implements Function0 {
    public final List<Channel> items;

    @Override public final Object invoke() {
        CategoryMapProvider provider = CategoryMapProvider.INSTANCE;
        Lazy lm = LazyKt.lazy(provider);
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
        return Unit.INSTANCE;
    }

    public LabelResolver(List<Channel> items) {
        super(0);
        this.items = items;
    }
}
