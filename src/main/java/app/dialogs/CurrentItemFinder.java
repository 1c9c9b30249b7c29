/*
 * Runnable that loads a prepared item list into the list cache at index 3 of state.columns and
 * selects the programme airing now. The current time is the system clock shifted by
 * AppConfig.timeOffset, and the first Programme whose start and end bracket it wins, both ends
 * inclusive. If no programme matches, select receives null. A missing cache does nothing, and any
 * exception goes to AppConfig.report instead of propagating.
 */
package app.dialogs;

import app.catalog.Programme;
import app.core.AppConfig;
import app.lists.Cache;

import java.util.List;

public final class CurrentItemFinder implements Runnable {
    public final EpgState state;
    public final List items;

    @Override
    public final void run() {
        List items = this.items;
        try {
            Cache<Object> list = state.columns.get(3);
            if (list != null) {
                list.setItems(items);
                // select the programme that is airing now
                Object current = null;
                for (Object item : items) {
                    if (item instanceof Programme) {
                        long start = ((Programme) item).getStartMillis();
                        long end = ((Programme) item).getEndMillis();
                        long now = System.currentTimeMillis() + AppConfig.timeOffset;
                        if (start <= now && now <= end) {
                            current = item;
                            break;
                        }
                    }
                }
                list.select(current, null);
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }

    public CurrentItemFinder(EpgState state, List items) {
        this.state = state;
        this.items = items;
    }
}
