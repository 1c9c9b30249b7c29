package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.core.AppConfig;
import app.core.JsonStreamUtils;
import app.util.ResourceUtils;

public final class ItemListParser extends qa.h_2 implements pa.l_2 {
    public final ArrayList<XtreamProvider2.CategoryGroup> $results;

    public ItemListParser(ArrayList<XtreamProvider2.CategoryGroup> arrayList) {
        super(1);
        this.$results = arrayList;
    }

    @Override
    public Object b(Object o) {
        Reader reader2 = (Reader) o;
        LookupStrings.get(-118592969870591L);
        JsonReader e = JsonStreamUtils.newJsonReader(reader2);
        ArrayList<XtreamProvider2.CategoryGroup> arrayList = this.$results;
        // An IllegalStateException is logged with the reader's state and swallowed, so groups
        // already read stay in $results. Other errors propagate after the reader is closed.
        try {
            try {
                JsonStreamUtils.readObject(e, new ItemListReader(e, arrayList));
            } catch (IllegalStateException e2) {
                fa.e lazy = AppConfig.lazy;
                AppConfig.logError(e.toString(), e2);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                ResourceUtils.closeFinally(e, error);
            }
        }
        ResourceUtils.closeFinally(e, null);
        return fa.h_2.a;
    }
}
