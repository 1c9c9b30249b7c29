package app.iptv.provider;

import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One key of the EPG section (a channel id): its object is read by ItemReader into a new
 * CategoryGroup, which is added to results.
 */
public final class CategoryItemParser extends Lambda implements Function1 {
    public final JsonReader reader;
    public final String region;
    public final ArrayList<XtreamProvider2.CategoryGroup> results;

    public CategoryItemParser(JsonReader reader, String region, ArrayList<XtreamProvider2.CategoryGroup> results) {
        super(1);
        this.reader = reader;
        this.region = region;
        this.results = results;
    }

    @Override
    public final Object invoke(Object obj) {
        XtreamProvider2.CategoryGroup group = new XtreamProvider2.CategoryGroup();
        JsonStreamUtils.readObject(this.reader, new ItemReader(this.reader, (String) obj, group));
        this.results.add(group);
        return Unit.INSTANCE;
    }
}
