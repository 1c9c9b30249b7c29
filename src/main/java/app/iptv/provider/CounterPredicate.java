package app.iptv.provider;

import strings.LookupStrings;


public final class CounterPredicate extends qa.h_2 implements pa.l_2 {
    public final qa.m_2 $counter;

    public CounterPredicate(qa.m_2 counter) {
        super(1);
        this.$counter = counter;
    }

    /**
     * Returns true while the counter is positive and the check on the string fails. Each true
     * decrements the counter, capping matches at its starting value.
     */
    @Override
    public Object b(Object o) {
        String str2 = (String) o;
        LookupStrings.get(-98479638023423L);
        qa.m_2 counter = this.$counter;
        boolean z = false;
        if (counter.f > 0 && !xa.n_2.E(str2, LookupStrings.get(-98488227958015L), false)) {
            this.$counter.f--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
