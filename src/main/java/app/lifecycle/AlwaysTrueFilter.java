package app.lifecycle;

import strings.LookupStrings;

public final class AlwaysTrueFilter extends qa.h_2 implements pa.l_2 {
    public static final AlwaysTrueFilter instance = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        LookupStrings.get(-163002931711231L);
        // The argument is ignored, so every element passes this filter.
        return Boolean.TRUE;
    }
}
