package storage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list a stored record carries (reminders, recent items, profiles, ...).
 */
public final class DataPayload implements Serializable {
    public final List items;

    public DataPayload(List items) {
        this.items = new ArrayList(items);
    }
}
