package app.catalog;

import app.enums.MediaKinds;
import net.steamcrafted.materialiconlib.a_2.b_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An explicit icon on the category wins. Otherwise the icon is picked by media kind, in the same
 * groups as the titles.
 */
public final class CategoryIcon extends Lambda implements Function0 {

    public final VirtualCategory category;

    public CategoryIcon(VirtualCategory category) {
        super(0);
        this.category = category;
    }

    @Override
    public final Object invoke() {
        VirtualCategory cat = category;
        b_2 icon = cat.icon;
        if (icon == null) {
            // Kind 3 and unknown kinds give null.
            switch (MediaKinds.kindOf(cat.type)) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    icon = b_2.i0;
                    break;
                case 7:
                case 8:
                case 9:
                    icon = b_2.W1;
                    break;
                case 10:
                case 11:
                case 12:
                    icon = b_2.x0;
                    break;
                case 13:
                case 14:
                case 15:
                    icon = b_2.G0;
                    break;
                case 16:
                case 17:
                case 18:
                    icon = b_2.B2;
                    break;
                case 19:
                case 20:
                case 21:
                    icon = b_2.M1;
                    break;
                case 22:
                    icon = b_2.Q;
                    break;
                case 23:
                    icon = b_2.w0;
                    break;
                default:
                    icon = null;
                    break;
            }
        }
        return icon;
    }
}
