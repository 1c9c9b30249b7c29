/*
 * Shows a bottom-sheet checklist over a list of items and keeps the user's picks in a
 * LinkedHashSet. addAndShow seeds that set and calls show, which adds an apply row
 * (ApplySelectionAction), an invert row (InvertSelectionAction) and one checkable row per item,
 * labelled by labeler. Tapping an item row toggles its membership in the set. Each row's refresher
 * re-reads the set to update its check mark and the "selected / total" status line. The set is
 * final and shared by all these actions, which read and change it in place.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.dialogs.ActionMenu;
import app.dialogs.BottomSheet;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class MultiSelectDialog<T> {
    public final Activity activity;
    public final List<T> items;
    /**
     * Insertion-ordered; ApplySelectionAction passes it on directly and InvertSelectionAction
     * clears and refills it.
     */
    public final LinkedHashSet<T> selected;
    public final String title;
    /**
     * May be null; runs instead of showing anything when there are no items, and is also given to
     * the ActionMenu.
     */
    public final Function0<Unit> onClose;
    /**
     * Turns an item into the text of its row.
     */
    public final Function1<T, String> labeler;

    public MultiSelectDialog(Activity activity2, List<? extends T> items, String title, Function0<Unit> function0, Function1<? super T, String> function1) {
        this.activity = activity2;
        this.items = (List<T>) items;
        this.title = title;
        this.onClose = function0;
        this.labeler = (Function1<T, String>) function1;
        // Starts empty; addAndShow seeds it.
        this.selected = new LinkedHashSet<>();
    }

    public final void addAndShow(Collection<? extends T> initialSelection, Function2<? super Collection<? extends T>, ? super Collection<? extends T>, Unit> onApply) {
        // With no items, no menu is built, initialSelection is ignored, and only onClose runs, if
        // set.
        if (this.items.isEmpty()) {
            Function0<Unit> function0 = this.onClose;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        Collection<? extends T> collection = initialSelection;
        // addAll does not clear, so earlier picks stay; duplicates are absorbed by the set.
        if (collection != null) {
            this.selected.addAll(collection);
        }
        show(onApply);
    }

    public final void show(final Function2<? super Collection<? extends T>, ? super Collection<? extends T>, Unit> function2) {
        final ActionMenu menu = new ActionMenu(null, this.onClose, false, 5);
        // Initial status, e.g. 2 picked out of 5 items gives "2 / 5".
        ActionMenu.setStatus(menu, this.selected.size() + " / " + this.items.size(), null, 2);
        // The apply and invert rows are added before the item rows.
        ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.settings_provider_select_apply), null, null, false, false, new items.PlaceholderItem(24), null, null, null, null, false, null, null, null, new ApplySelectionAction(function2, this), 32734);
        ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.invert_selection), null, null, false, false, new items.PlaceholderItem(79), null, null, null, null, false, null, null, null, new InvertSelectionAction(function2, this), 32734);
        String str = this.title;
        // The header is set only when a title was given.
        if (str != null) {
            menu.setHeader(str);
        }
        Iterator<T> it = this.items.iterator();
        while (it.hasNext()) {
            final T item = it.next();
            String str2 = this.labeler.invoke(item);
            // Check state for the row as first built; later changes come through the refresher
            // below.
            boolean contains = this.selected.contains(item);
            // Refreshes the item's check state and the "selected / total" status line
            Function1 function1 = new Function1() {
                @Override
                public final Object invoke(Object obj2) {
                    ActionMenu.Item itemState = (ActionMenu.Item) obj2;
                    // Reads the live set at refresh time, so the mark follows toggles made after
                    // the row was built.
                    itemState.setChecked(selected.contains(item));
                    String status = selected.size() + " / " + items.size();
                    BottomSheet sheet = menu.sheet;
                    Dialog dialog;
                    TextView textView;
                    // The status view is found through the sheet's dialog each time; before the
                    // sheet or its dialog exists, the status is left alone.
                    if (sheet != null && (dialog = sheet.getDialog()) != null) {
                        textView = (TextView) dialog.findViewById(R.id.bottom_sheet_status);
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        // Visibility 0 is VISIBLE and 8 is GONE, chosen by whether
                        // StringUtils.nullIfBlank returns null for the status.
                        textView.setVisibility(a5.StringUtils.nullIfBlank(status) != null ? 0 : 8);
                        textView.setText(status);
                    }
                    return Unit.INSTANCE;
                }
            };
            ActionMenu.addItem(menu, str2, null, function1, false, false, null, null, null, null, Boolean.valueOf(contains), false, null, null, null, new Function0() {
                @Override
                public final Object invoke() {
                    // Toggle: a picked item is removed, any other is added.
                    if (selected.contains(item)) {
                        selected.remove(item);
                        return Unit.INSTANCE;
                    }
                    selected.add(item);
                    return Unit.INSTANCE;
                }
            }, 31738);
        }
        // Shown only after all rows are added.
        menu.show(this.activity);
    }
}
