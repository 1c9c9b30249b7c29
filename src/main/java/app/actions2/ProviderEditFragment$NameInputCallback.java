package app.actions2;

/**
 * Puts the entered name into the field and shows the apply button so it can be stored.
 */
public final class ProviderEditFragment$NameInputCallback extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    @Override
    public final Object b(Object it) {
        String name = (String) it;
        fragment.nameValue.setText(name);
        fragment.setApplyVisible(true);
        return fa.h_2.a;
    }

    public ProviderEditFragment$NameInputCallback(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
