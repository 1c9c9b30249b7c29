package app.media;

import d7.i0_2;

public final class LoadControlFactory implements d7.i_2.a_2 {

    @Override
    public final d7.i_2 a() {
        // Every call returns a new instance, always built with 5000 and 60000.
        return new i0_2(5000, 60000);
    }
}
