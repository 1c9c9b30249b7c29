package app.playlist;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

import pa.l_2;
import qa.h_2;

public final class RightArchivesHintText extends h_2 implements l_2 {
    public static final RightArchivesHintText INSTANCE = new RightArchivesHintText();

    public RightArchivesHintText() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Looked up from the application context on every call, so it follows the current resource
        // configuration.
        return App2.AppContextHolder.get().getString(R.string.hint_right_archives);
    }
}
