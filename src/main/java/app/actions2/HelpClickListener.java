package app.actions2;

import android.view.View;

import app.actions4.BitmapCache;
import app.playlist2.SettingItem;

/**
 * The provider editor's help button: shows what the selected provider kind asks for (its title
 * and its notes).
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    public HelpClickListener(int kind, ProviderEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingItem provider = this.fragment.provider;
        if (provider == null) {
            return;
        }
        StringBuilder text = new StringBuilder(provider.getDisplayTitle());
        if (provider.warnings != null) {
            for (String warning : provider.warnings) {
                text.append('\n').append(warning);
            }
        }
        BitmapCache.showMessage(this.fragment.requireActivity(), text.toString(), null);
    }
}
