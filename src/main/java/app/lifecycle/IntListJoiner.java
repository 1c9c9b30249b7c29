package app.lifecycle;

import java.util.List;

public final class IntListJoiner extends l3.a_2 {
    public final List<Integer> ids;
    public final boolean enabled;

    public IntListJoiner(List list) {
        this.ids = list;
        this.enabled = true;
    }

    @Override
    public final t1.g_2 c() {
        if (!this.enabled) {
            return null;
        }
        // Passes the ids list as given, with "," as the separator argument.
        return new t1.g_2(ga.l_2.E(this.ids, ",", null, null, null, 62));
    }
}
