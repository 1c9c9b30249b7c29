package app.lifecycle;

public final class NotSelectedFilter extends qa.h_2 implements pa.l_2 {
    public final MultiSelectDialog<Object> selected;

    public NotSelectedFilter(MultiSelectDialog<Object> multiSelectDialog) {
        super(1);
        this.selected = multiSelectDialog;
    }

    @Override
    public final Object b(Object obj) {
        // True for items absent from the dialog's current selection set.
        return !selected.selected.contains(obj);
    }
}
