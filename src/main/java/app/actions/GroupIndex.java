/*
 * Holder with final fields for a list of programmes plus four lookups from a string key to the
 * programmes sharing it, for tag, title, category and name. The constructor stores each reference
 * as given, so later changes to the passed lists or maps show through.
 */
package app.actions;

import app.catalog.Programme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GroupIndex {

    public final List<Programme> items;

    public final Map<String, ArrayList<Programme>> tagIndex;

    public final Map<String, ArrayList<Programme>> titleIndex;

    public final Map<String, ArrayList<Programme>> categoryIndex;

    public final Map<String, ArrayList<Programme>> nameIndex;

    public GroupIndex(List<Programme> items, Map<String, ArrayList<Programme>> tagIndex, Map<String, ArrayList<Programme>> titleIndex, Map<String, ArrayList<Programme>> categoryIndex, Map<String, ArrayList<Programme>> nameIndex) {
        this.items = items;
        this.tagIndex = tagIndex;
        this.titleIndex = titleIndex;
        this.categoryIndex = categoryIndex;
        this.nameIndex = nameIndex;
    }
}
