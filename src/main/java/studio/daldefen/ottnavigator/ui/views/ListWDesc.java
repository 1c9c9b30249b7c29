package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The holder of the live screen's lists with their description (layout live_screen, id
 * list_holder); the program list builds its views into it.
 */
public final class ListWDesc extends FrameLayout {
    public ListWDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
