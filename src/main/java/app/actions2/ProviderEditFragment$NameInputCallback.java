package app.actions2;

/**
 * Puts the entered name into the field and shows the apply button so it can be stored.
 */
public final class ProviderEditFragment$NameInputCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProviderEditFragment fragment;

    @Override
    public final Object invoke(Object it) {
        String name = (String) it;
        fragment.nameValue.setText(name);
        fragment.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }

    public ProviderEditFragment$NameInputCallback(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
