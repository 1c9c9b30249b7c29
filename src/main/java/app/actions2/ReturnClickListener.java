package app.actions2;

import android.view.View;

/**
 * The provider editor's return button: leaves the screen as the back key does.
 */
public final class ReturnClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    public ReturnClickListener(int kind, ProviderEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
