/*
 * One click listener shared by two screens and chosen by type: type 0 handles a VOD player menu
 * item, and every other type opens a provider from the providers screen. The three untyped slots
 * hold different objects per type, so the constructor arguments must follow the cast order in
 * onClick: (MenuItem, VodPlayController, MenuAdapter) for type 0 and (ProvidersScreen, Activity,
 * String) otherwise.
 */
package app.actions3;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.ProvidersScreen;

import app.grid.Cache;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.VodPlayController;
import studio.daldefen.ottnavigator.VodPlayMenus;

import strings.LookupStrings;

import app.actions4.BitmapCache;

import wl.dair.iptv.R;

public final class ClickAction implements android.view.View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickAction(Object obj, Object obj2, Object obj3, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                VodPlayMenus.MenuItem menuItem = (VodPlayMenus.MenuItem) first;
                VodPlayController vodPlayController = (VodPlayController) second;
                VodPlayController.MenuAdapter menuAdapter = (VodPlayController.MenuAdapter) third;
                // A null view skips the whole menu-item handler, so a call with null does nothing.
                if (view != null) {
                    // Toggle items are premium-only: a non-premium user gets a message and the
                    // item's action is not run.
                    if (menuItem.toggle && !App2.AppContextHolder.get().isPremium()) {
                        BitmapCache.showMessage(vodPlayController.activity, App2.AppContextHolder.get().getString(R.string.feature_requires_premium), null);
                        return;
                    }
                    menuItem.action.invoke();
                    // After the action runs, an item that reports itself inactive hides the menu;
                    // an active item keeps the menu open and redraws the grid so the item's new
                    // state shows.
                    if (!menuItem.active.invoke().booleanValue()) {
                        vodPlayController.getViews().menu.setVisibility(View.GONE);
                    } else {
                        Cache cache = menuAdapter.listAdapter;
                        if (cache != null) {
                            System.currentTimeMillis();
                            RecyclerView recyclerView = cache.grid;
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            recyclerView.invalidate();
                        }
                    }
                }
                return;
            }
            default: {
                ProvidersScreen providersScreen = (ProvidersScreen) first;
                Activity activity = (Activity) second;
                String value = (String) third;
                LookupStrings.get(-206227482578175L);
                LookupStrings.get(-206257547349247L);
                LookupStrings.get(-206300497022207L);
                // The string value is passed unchanged to openProvider together with the activity.
                providersScreen.openProvider(activity, value);
                return;
            }
        }
    }
}
