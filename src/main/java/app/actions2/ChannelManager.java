package app.actions2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Category;
import app.catalog.Channel;
import kotlin.jvm.functions.Function0;

/**
 * The settings' channel manager. source picks its first menu: 1 the categories menu
 * (ShowChannelManagerAction), anything else the channels menu (ChannelManagerMenuAction). The
 * menus list channels or categories through showChannels/showList/show; a channel row opens the
 * channel menu, a category row the category menu, and a long press on a category its mass-hide
 * list. Every change reopens the manager's menu.
 */
public final class ChannelManager {
    public final Object source;
    /** Reopens what the manager was opened from (the settings menu), or null. */
    public final Function0 back;
    public ListView listView;
    public Dialog dialog;

    public ChannelManager(Object source, Object back, Object unused2) {
        this.source = source;
        this.back = (Function0) back;
    }

    /** Opens the first menu: after a change in it, and when a submenu goes back. */
    public final void show(Activity activity) {
        if (Integer.valueOf(1).equals(this.source)) {
            new ShowChannelManagerAction(activity, this).invoke();
        } else {
            new ChannelManagerMenuAction(activity, this).invoke();
        }
    }

    /** Back from the categories menu leaves the manager. */
    public final void reopen(Activity activity) {
        refresh(activity);
    }

    /** Back from the channels menu leaves the manager for what it was opened from. */
    public final void refresh(Activity activity) {
        if (this.back != null) {
            this.back.invoke();
        }
    }

    /**
     * The name a category is listed and sorted by.
     */
    public static String nameOf(ChannelManager manager, Category category) {
        return category.title;
    }

    public static void showChannels(ChannelManager manager, Activity activity, String title, List items) {
        show(manager, activity, title, items);
    }

    public static void showList(ChannelManager manager, Activity activity, String title, List items) {
        show(manager, activity, title, items);
    }

    public static void show(final ChannelManager manager, final Activity activity, String title, final List items) {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(item instanceof Channel ? ((Channel) item).getTitle() : nameOf(manager, (Category) item));
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(activity);
        header.setText(title);
        root.addView(header);
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnKeyListener(new ListPagingKeyListener(manager));
        root.addView(listView);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        if (manager.dialog != null) {
            manager.dialog.dismiss();
        }
        manager.dialog = dialog;
        manager.listView = listView;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = items.get(position);
                dialog.dismiss();
                if (item instanceof Channel) {
                    ChannelMenus.showChannelMenu(activity, new NotifyActivityAction(activity, manager), null, null, (Channel) item);
                } else {
                    CategoryMenus.showEditMenu(activity, new NotifyActivityAction(activity, manager), null, (Category) item);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = items.get(position);
                if (!(item instanceof Category)) {
                    return false;
                }
                dialog.dismiss();
                new ChannelLaunchAction(activity, (Category) item, manager).invoke();
                return true;
            }
        });
        dialog.show();
        listView.requestFocus();
    }
}
