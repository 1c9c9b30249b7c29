package app.lifecycle;

import java.util.LinkedHashSet;
import java.util.List;

public final class ApplySelectionAction extends qa.h_2 implements pa.a_2 {
    public final pa.p_2 onApply;
    public final MultiSelectDialog dialog;

    public ApplySelectionAction(pa.p_2 function2, MultiSelectDialog multiSelectDialog) {
        super(0);
        this.onApply = function2;
        this.dialog = multiSelectDialog;
    }

    @Override
    public final Object k() {
        MultiSelectDialog multiSelectDialog = this.dialog;
        LinkedHashSet collection = multiSelectDialog.selected;
        List unselected = wa.s_2.K(wa.s_2.G(new ga.k_2(multiSelectDialog.items), new NotSelectedFilter(multiSelectDialog)));
        // Hands over the dialog's own selection set, not a copy, plus the items that
        // NotSelectedFilter keeps.
        this.onApply.g(collection, unselected);
        return fa.h_2.a;
    }
}
