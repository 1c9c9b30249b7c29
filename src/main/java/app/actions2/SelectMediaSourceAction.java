package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ArchiveUrls;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Lists the channel's other sources (its namesakes in other playlists); the chosen one becomes the
 * source played for it (ArchiveUrls.switchTo). Leaving the list reopens the channel menu.
 */
public final class SelectMediaSourceAction extends Lambda implements Function0 {
    public final Channel channel;
    public final List sources;
    public final Activity activity;
    public final Function0 onChanged;
    public final Function1 onReorder;
    public final Function1 onMenuBuilt;

    public SelectMediaSourceAction(Channel channel, List sources, Activity activity, Function0 onChanged, Function1 onReorder, Function1 onMenuBuilt) {
        super(0);
        this.channel = channel;
        this.sources = sources;
        this.activity = activity;
        this.onChanged = onChanged;
        this.onReorder = onReorder;
        this.onMenuBuilt = onMenuBuilt;
    }

    @Override
    public final Object invoke() {
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.select_another_media_source),
                new ChannelDialogAction(this.activity, this.onChanged, this.onReorder, this.onMenuBuilt, this.channel), false, 4);
        for (Object item : this.sources) {
            Channel source = (Channel) item;
            String provider = source.group != null ? source.group.name : null;
            ActionMenu.addItem$default(menu, source.getTitle(), provider, null, false, false, null, null, null, null,
                    Intrinsics.areEqual(source, this.channel), false, null, null, null, new SwitchSource(source), 32236);
        }
        menu.show(this.activity);
        return Unit.INSTANCE;
    }

    static final class SwitchSource extends Lambda implements Function0 {
        final Channel source;

        SwitchSource(Channel source) {
            super(0);
            this.source = source;
        }

        @Override
        public final Object invoke() {
            ArchiveUrls.switchTo(this.source, true, false, 4);
            return Unit.INSTANCE;
        }
    }
}
