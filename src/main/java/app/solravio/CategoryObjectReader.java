package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import app.actions.VodBrowser;
import app.catalog.GroupType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * One top-level key of a category catalog: "categories" [{id, name, url, logo}] become folders
 * (their ids are the group names), "items" [{id, name, url, cover, description, year, category}]
 * become playable items, filed under the folder their category names; other keys are skipped.
 * Folders are loaded from their own url, up to maxDepth levels.
 */
public final class CategoryObjectReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final VodItem folder;
    public final List<String> groupNames;
    public final int maxDepth;
    public final CategoryLoader loader;
    public final VodBrowser.LoadState result;
    public final ArrayList<VodItem> items;

    public CategoryObjectReader(JsonReader reader, VodItem folder, List<String> groupNames, int maxDepth, CategoryLoader loader,
            VodBrowser.LoadState result, ArrayList<VodItem> items) {
        super(1);
        this.reader = reader;
        this.folder = folder;
        this.groupNames = groupNames;
        this.maxDepth = maxDepth;
        this.loader = loader;
        this.result = result;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            if ((key.equals("categories") || key.equals("items")) && this.reader.peek() == JsonToken.BEGIN_ARRAY) {
                boolean categories = key.equals("categories");
                this.reader.beginArray();
                while (this.reader.hasNext()) {
                    if (this.reader.peek() == JsonToken.BEGIN_OBJECT) {
                        readEntry(categories);
                    } else {
                        this.reader.skipValue();
                    }
                }
                this.reader.endArray();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw ContentParser.sneakyThrow(thrown);
        }
    }

    private void readEntry(boolean category) throws IOException {
        VodItem item = new VodItem(this.folder, category ? GroupType.Group : GroupType.Show);
        JsonReader reader = this.reader;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() != JsonToken.STRING && reader.peek() != JsonToken.NUMBER) {
                reader.skipValue();
                continue;
            }
            String value = reader.nextString();
            switch (name) {
                case "id":
                    item.info.id = value;
                    break;
                case "name":
                case "title":
                    item.setTitle(value.trim());
                    break;
                case "url":
                    item.url = value;
                    break;
                case "logo":
                case "cover":
                    item.info.cover = value;
                    break;
                case "description":
                    item.info.description = value;
                    break;
                case "year":
                    try {
                        item.info.year = Integer.parseInt(value.trim());
                    } catch (NumberFormatException e) {
                        item.info.year = 0;
                    }
                    break;
                case "category":
                    item.key = value;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (item.title == null) {
            return;
        }
        if (category) {
            item.icon = MaterialDrawableBuilder.IconValue.O;
            if (item.info.id != null) {
                this.groupNames.add(item.info.id);
            }
            if (item.url != null && this.maxDepth > 0) {
                item.children.addAll(this.loader.loadItems(item.url, item, this.result, this.maxDepth - 1));
            }
        }
        // An item goes into the folder it names (CategoryLoader drops it from the top level), also
        // when the folder comes after it.
        for (VodItem other : this.items) {
            VodItem group = category ? item : other;
            VodItem entry = category ? other : item;
            if (group.icon == MaterialDrawableBuilder.IconValue.O && entry.icon != MaterialDrawableBuilder.IconValue.O
                    && group.info.id != null && group.info.id.equals(entry.key)) {
                entry.parent = group;
                group.children.add(entry);
            }
        }
        this.items.add(item);
    }
}
