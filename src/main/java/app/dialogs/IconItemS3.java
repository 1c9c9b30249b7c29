/*
 * Item description that ignores its argument and returns the MaterialDrawableBuilder icon s3 with
 * a null title and null details; a new Triple is built on each call.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;


public final class IconItemS3 extends Lambda implements Function1 {
    public static final IconItemS3 INSTANCE = new IconItemS3();

    public IconItemS3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(MaterialDrawableBuilder.IconValue.s3, null, null);
    }
}
