package tc;

import android.util.SparseArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Labels by numeric id, filled on first use.
 */
public final class LabelTables {
    public static final Lazy<SparseArray<String>> labels = LazyKt.lazy(new LabelsFactory());

    public static final class LabelsFactory extends Lambda implements Function0 {
        public LabelsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SparseArray<String>();
        }
    }
}
