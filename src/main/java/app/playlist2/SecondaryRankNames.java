package app.playlist2;

import strings.LookupStrings;


/**
 * Maps ranks 1 to 5 to looked-up strings. Every rank used in KeyRankTable needs an entry here.
 */
public final class SecondaryRankNames extends qa.h_2 implements pa.a_2 {
    public final static SecondaryRankNames INSTANCE = new SecondaryRankNames();

    public SecondaryRankNames() {
        super(0);
    }

    @Override
    public final Object k() {
        return ga.u_2.y(new fa.c_2[]{new fa.c_2<>(Integer.valueOf(1), LookupStrings.get(-72194438171903L)), new fa.c_2<>(Integer.valueOf(2), LookupStrings.get(-72220207975679L)), new fa.c_2<>(Integer.valueOf(3), LookupStrings.get(-72250272746751L)), new fa.c_2<>(Integer.valueOf(4), LookupStrings.get(-72280337517823L)), new fa.c_2<>(Integer.valueOf(5), LookupStrings.get(-72306107321599L))});
    }
}
