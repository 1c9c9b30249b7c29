package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

/**
 * Item for the screen itself; its zone entries use 49, 50 or 51 instead.
 */
public final class TouchControlIcon extends Lambda implements Function1 {
    public static final TouchControlIcon INSTANCE = new TouchControlIcon();
    public TouchControlIcon() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(48);
    }
}
