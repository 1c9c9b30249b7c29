/*
 * Callback for receiving a list of loaded catalog items.
 */
package app.actions2;

import studio.daldefen.ottnavigator.Catalog;

import java.util.List;

public interface ItemsListener {
    void onItemsLoaded(List<? extends Catalog.Item> list);
}
