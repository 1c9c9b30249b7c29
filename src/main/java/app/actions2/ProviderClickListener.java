/*
 * One click listener class shared by several views, with its behaviour chosen by kind. Kind 0
 * opens a name input dialog prefilled with the screen's current name, and the result goes to a
 * NameInputCallback bound to the same fragment. Any other kind reveals the token row and the two
 * parameter rows, then hides the view that offered them.
 */
package app.actions2;

import strings.LookupStrings;
import android.view.View;
import android.widget.TextView;

import app.dialogs.InputDialog;
import wl.dair.iptv.R;

public final class ProviderClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value, not just 1, takes the default branch.
     */
    public final int kind;
    public final ProviderEditFragment screen;

    @Override
    public final void onClick(View view) {


        switch (this.kind) {
            case 0: {
                ProviderEditFragment providerEditFragment = this.screen;

                LookupStrings.get(-197577418444031L);

                String promptLabel = ac.ResourceLookup.getString(R.string.provider_field_name, -197611778182399L);
                InputDialog inputDialog = new InputDialog(promptLabel, false, 6);

                TextView nameTextView = providerEditFragment.nameValue;
                if (nameTextView == null) {
                    LookupStrings.get(-197766397005055L);
                    nameTextView = null;
                }

                // The dialog starts from the text currently shown in nameValue, so the user edits
                // the existing name instead of typing it from scratch.
                CharSequence textContent = nameTextView.getText();
                InputDialog.setInitialText(inputDialog, textContent, null, 2);

                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                androidx.fragment.app.FragmentActivity hostActivity = providerEditFragment.requireActivity();

                LookupStrings.get(-197809346678015L);

                inputDialog.show(
                    hostActivity, null,
                    new ProviderEditFragment.NameInputCallback(providerEditFragment)
                );
                break;
            }

            default: {
                ProviderEditFragment providerEditFragment = this.screen;

                LookupStrings.get(-199810801437951L);

                View tokenTitle = providerEditFragment.tokenTitle;
                if (tokenTitle == null) {
                    LookupStrings.get(-199840866209023L);
                    tokenTitle = null;
                }
                // 0 is View.VISIBLE; each of the six token and parameter views below is made
                // visible the same way.
                tokenTitle.setVisibility(0);

                View tokenValue = providerEditFragment.tokenValue;
                if (tokenValue == null) {
                    LookupStrings.get(-199913880653055L);
                    tokenValue = null;
                }
                tokenValue.setVisibility(0);

                View param1Title = providerEditFragment.param1Title;
                if (param1Title == null) {
                    LookupStrings.get(-199965420260607L);
                    param1Title = null;
                }

                param1Title.setVisibility(0);

                View param1Value = providerEditFragment.param1Value;
                if (param1Value == null) {
                    LookupStrings.get(-200038434704639L);
                    param1Value = null;
                }

                param1Value.setVisibility(0);

                View param2Title = providerEditFragment.param2Title;
                if (param2Title == null) {
                    LookupStrings.get(-200089974312191L);
                    param2Title = null;
                }

                param2Title.setVisibility(0);

                View param2Value = providerEditFragment.param2Value;
                if (param2Value == null) {
                    LookupStrings.get(-200162988756223L);
                    param2Value = null;
                }

                param2Value.setVisibility(0);

                View tokenMore = providerEditFragment.tokenMoreView;
                if (tokenMore == null) {
                    LookupStrings.get(-200214528363775L);
                    tokenMore = null;
                }

                // 8 is View.GONE, so the expander disappears once the extra rows are visible.
                // Because there is no toggle, a repeated click simply applies the same visibility
                // values again.
                tokenMore.setVisibility(8);
                break;
            }
        }
    }

    /**
     * kind is fixed per listener instance, so each view that needs different behaviour gets its
     * own listener.
     */
    public ProviderClickListener(int kind, ProviderEditFragment screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
