/*
 * Lazily resolves the icon of a VirtualCategory. An icon given at construction wins; otherwise one
 * is picked from MediaKinds.kindOf(type). VirtualCategory keeps this in its iconProvider Lazy.
 */
package app.catalog;

import app.enums.MediaKinds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CategoryIcon extends Lambda implements Function0 {

    public final VirtualCategory category;

    public CategoryIcon(VirtualCategory category) {
        super(0);
        this.category = category;
    }

    @Override
    public final Object invoke() {
        VirtualCategory cat = category;
        MaterialDrawableBuilder.IconValue icon = cat.icon;
        // Most kinds come in threes that share one icon (7–9, 10–12, 13–15, 16–18, 19–21), and 0–2
        // together with 4–6 share a single icon. Kinds 22 and 23 each have their own.
        if (icon == null) {
            switch (MediaKinds.kindOf(cat.type)) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    icon = MaterialDrawableBuilder.IconValue.i0;
                    break;
                case 7:
                case 8:
                case 9:
                    icon = MaterialDrawableBuilder.IconValue.W1;
                    break;
                case 10:
                case 11:
                case 12:
                    icon = MaterialDrawableBuilder.IconValue.x0;
                    break;
                case 13:
                case 14:
                case 15:
                    icon = MaterialDrawableBuilder.IconValue.G0;
                    break;
                case 16:
                case 17:
                case 18:
                    icon = MaterialDrawableBuilder.IconValue.B2;
                    break;
                case 19:
                case 20:
                case 21:
                    icon = MaterialDrawableBuilder.IconValue.M1;
                    break;
                case 22:
                    icon = MaterialDrawableBuilder.IconValue.Q;
                    break;
                case 23:
                    icon = MaterialDrawableBuilder.IconValue.w0;
                    break;
                // Kind 3, negative kinds and kinds above 23 end up here, so the result is null.
                default:
                    icon = null;
                    break;
            }
        }
        return icon;
    }
}
