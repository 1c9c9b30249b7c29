package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class StudioTitle extends qa.h_2 implements pa.a_2 {
    public static final StudioTitle INSTANCE = new StudioTitle();

    /**
     * Always returns the studio mode string resource.
     */
    @Override
    public final Object k() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.studio_mode_title, -163823270464767L);
    }

    public StudioTitle() {
        super(0);
    }
}
