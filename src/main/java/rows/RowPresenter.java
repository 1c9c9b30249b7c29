package rows;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.steamcrafted.materialiconlib.MaterialIconView;

import wl.dair.iptv.R;

/**
 * Rows of the in-player menu (layout player_menu_item_row): icon and title.
 */
public final class RowPresenter {
    public static final class ViewHolder extends Presenter.ViewHolder {
        public final View root;
        public final MaterialIconView icon;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            this.root = view;
            this.icon = view.findViewById(R.id.menu_item_icon);
            this.title = view.findViewById(R.id.menu_item_title);
        }
    }
}
