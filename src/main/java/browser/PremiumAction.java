package browser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.actions.ChannelRepository;
import app.actions2.LongClickHandler;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.epg.CacheEntry;
import app.epg.ResourceUtils;
import settings.AppSettings;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The archive (catch-up) browser widget, built into the fragment's root: the channels that have an
 * archive, and the ended programmes of the selected one over the archive days (newest first). A
 * programme click goes to the controller, and so does a long press (LongClickHandler: its
 * description). vertical stacks the two lists instead of placing them side by side.
 */
public final class PremiumAction {
    public final ViewGroup root;
    public final Activity activity;
    public final ClickTarget target;
    public final ListView channelList;
    public final ListView programmeList;
    public final List<Channel> channels;
    public final ArrayList<Programme> programmes = new ArrayList<>();
    /** The activity the browser's menus and messages show on (owner and host of its actions). */
    public final Activity owner;
    public final Activity host;
    public final Callbacks callbacks = new Callbacks();
    public Channel channel;

    public PremiumAction(ViewGroup root, Activity activity, ClickTarget target, boolean vertical) {
        this.root = root;
        this.activity = activity;
        this.target = target;
        this.owner = activity;
        this.host = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        channelList = new ListView(activity);
        programmeList = new ListView(activity);
        LinearLayout.LayoutParams half = vertical ? new LinearLayout.LayoutParams(-1, 0, 1f) : new LinearLayout.LayoutParams(0, -1, 1f);
        layout.addView(channelList, half);
        layout.addView(programmeList, vertical ? new LinearLayout.LayoutParams(-1, 0, 1f) : new LinearLayout.LayoutParams(0, -1, 1f));
        root.addView(layout, new ViewGroup.LayoutParams(-1, -1));

        channels = ChannelRepository.getChannels(WorkerPool.channelIndex, null, true, false, false, false, 29);
        ArrayList<String> titles = new ArrayList<>();
        for (Channel channel : channels) {
            titles.add(channel.getTitle());
        }
        channelList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showChannel(channels.get(position));
            }
        });
        programmeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PremiumAction.this.target.handle(programmes.get(position));
            }
        });
        programmeList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return new LongClickHandler(PremiumAction.this.target, programmes.get(position), 1).onLongClick(view);
            }
        });
        if (!channels.isEmpty()) {
            showChannel(channels.get(0));
        }
    }

    /** Lists the ended programmes of channel within the archive days. */
    public final void showChannel(Channel channel) {
        this.channel = channel;
        long now = System.currentTimeMillis() + AppConfig.timeOffset;
        long from = now - AppSettings.getInt(AppSettings.archiveMaxDays) * 86400000L;
        programmes.clear();
        ArrayList<String> titles = new ArrayList<>();
        List<CacheEntry> entries = ResourceUtils.epgCache.eventsBetween(from, now, channel.name);
        for (int i = entries.size() - 1; i >= 0; i--) {
            CacheEntry entry = entries.get(i);
            if (entry.end <= now) {
                Programme programme = new Programme(entry);
                programmes.add(programme);
                titles.add(programme.getDisplayTitle());
            }
        }
        programmeList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
    }

    /** Shows the selected channel's programmes again. */
    public final void run() {
        if (this.channel != null) {
            showChannel(this.channel);
        }
    }

    /** Moves to the next channel (the right key). */
    public final void next() {
        int index = this.channels.indexOf(this.channel);
        if (index + 1 < this.channels.size()) {
            this.channelList.setSelection(index + 1);
            showChannel(this.channels.get(index + 1));
        }
    }

    /** The programme selected in the list, or null. */
    public final Object getSelected() {
        int position = this.programmeList.getSelectedItemPosition();
        return position >= 0 && position < this.programmes.size() ? this.programmes.get(position) : null;
    }

    /** The key handler's view of the browser: its programme list. */
    public static final class Holder {
        public final PremiumAction browser;

        public Holder(PremiumAction browser) {
            this.browser = browser;
        }

        public final PremiumAction list() {
            return this.browser;
        }
    }

    /** What the keys do besides moving: the item menu shows the description, back leaves. */
    public final class Callbacks {
        public final void onItemMenu(Object item) {
            ShowDescriptionView.show(PremiumAction.this.activity, item, false, false, null, 14);
        }

        public final void onBack() {
            PremiumAction.this.target.execute();
        }
    }
}
