package app.actions2;

import android.app.Activity;

import app.dialogs.ActionMenu;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The reorder dialog of a VOD list: asks whether item takes other's place; onDone gets the two
 * items (as a kotlin.Pair) when the user agrees.
 */
public final class ChannelDialogs {
    public static void showSwapDialog(Activity activity, VodItem item, VodItem other, boolean move, Function1 onDone) {
        if (item == null || other == null || item == other) {
            return;
        }
        App2 app = App2.AppContextHolder.get();
        ActionMenu menu = new ActionMenu(app.getString(R.string.pos_rearrange), null, false, 6);
        ActionMenu.addHeader$default(menu, item.info.name + " \u21c4 " + other.info.name, null, 2);
        ActionMenu.addItem$default(menu, app.getString(R.string.yes), null, null, false, false, null, null, null, null, null, false, null, null, null, new Confirm(item, other, onDone), 32766);
        ActionMenu.addItem$default(menu, app.getString(R.string.no), null, null, false, false, null, null, null, null, null, false, null, null, null, NoOpAction.INSTANCE, 32766);
        menu.show(activity);
    }

    public static void showSwapDialog$default(Activity activity, VodItem item, VodItem other, boolean move, Function1 onDone, int mask) {
        showSwapDialog(activity, item, other, (mask & 8) != 0 ? false : move, (mask & 16) != 0 ? null : onDone);
    }

    static final class Confirm extends Lambda implements Function0 {
        public final VodItem item;
        public final VodItem other;
        public final Function1 onDone;

        Confirm(VodItem item, VodItem other, Function1 onDone) {
            super(0);
            this.item = item;
            this.other = other;
            this.onDone = onDone;
        }

        @Override
        public final Object invoke() {
            if (this.onDone != null) {
                this.onDone.invoke(new kotlin.Pair(this.item, this.other));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Puts item at other's position in their parent's children.
     */
    public static void moveBefore(VodItem item, VodItem other) {
        VodItem parent = other.parent;
        if (parent == null) {
            return;
        }
        java.util.List children = parent.children;
        int target = children.indexOf(other);
        if (target < 0 || !children.remove(item)) {
            return;
        }
        children.add(Math.min(target, children.size()), item);
    }

    /**
     * Swaps the positions of item and other in their parent's children.
     */
    public static void swap(VodItem item, VodItem other) {
        VodItem parent = other.parent;
        if (parent == null) {
            return;
        }
        java.util.List children = parent.children;
        int a = children.indexOf(item);
        int b = children.indexOf(other);
        if (a < 0 || b < 0) {
            return;
        }
        children.set(a, other);
        children.set(b, item);
    }
}
