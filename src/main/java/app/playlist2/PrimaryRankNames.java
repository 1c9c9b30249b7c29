package app.playlist2;

import strings.LookupStrings;


/**
 * Maps ranks 1 to 5 to looked-up strings. Every rank used in KeyRankTable needs an entry here.
 */
public final class PrimaryRankNames extends qa.h_2 implements pa.a_2 {
    public final static PrimaryRankNames INSTANCE = new PrimaryRankNames();

    public PrimaryRankNames() {
        super(0);
    }

    @Override
    public final Object k() {
        return ga.u_2.y(new fa.c_2[]{new fa.c_2<>(Integer.valueOf(1), LookupStrings.get(-72026934447359L)), new fa.c_2<>(Integer.valueOf(2), LookupStrings.get(-72052704251135L)), new fa.c_2<>(Integer.valueOf(3), LookupStrings.get(-72095653924095L)), new fa.c_2<>(Integer.valueOf(4), LookupStrings.get(-72130013662463L)), new fa.c_2<>(Integer.valueOf(5), LookupStrings.get(-72160078433535L))});
    }
}
