package studio.daldefen.ottnavigator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import app.actions.ChannelRepository;
import app.actions3.ChannelSelectionFunction;
import app.actions3.StudioRefreshTask;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerSettingsDialog;
import app.lifecycle.BaseActivity;
import panels.ChannelPanel;
import storage.Analytics;
import storage.EpgMappingData;
import strings.LookupStrings;

import wl.dair.iptv.R;

/**
 * Studio mode: a wall of up to slotCount channel slots. A slot is picked from the channel list;
 * the chosen channels are kept by name in the stored channel map (UpdateChannelMapTask).
 */
public final class StudioActivity extends BaseActivity {
    public static int slotCount = 4;
    public static final int DEFAULT_MODE = 0;
    public final CopyOnWriteArrayList<ChannelPanel> panels = new CopyOnWriteArrayList<>();
    /**
     * The slots in wall order (the same list as panels).
     */
    public final CopyOnWriteArrayList<ChannelPanel> items = panels;
    public GridLayout grid;

    @Override
    public final String getActivityName() {
        return "studio";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.grid = new GridLayout(this);
        this.grid.setColumnCount(2);
        setContentView(this.grid);
        // The wall's channels are kept by name in the stored channel map (UpdateChannelMapTask).
        EpgMappingData record = Analytics.channelMap.get();
        String saved = record != null && record.params != null ? record.params.get(String.valueOf(DEFAULT_MODE)) : null;
        if (saved != null && !saved.isEmpty()) {
            for (String name : saved.split(Pattern.quote(LookupStrings.get(-154743709601023L)))) {
                Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, name);
                if (channel != null && this.panels.size() < slotCount) {
                    this.panels.add(new ChannelPanel(channel, null));
                }
            }
        }
        rebuildLayout();
    }

    /**
     * One view per slot, then an empty slot to add a channel while there is room.
     */
    public final void rebuildLayout() {
        GridLayout grid = this.grid;
        if (grid == null) {
            return;
        }
        grid.removeAllViews();
        int position = 0;
        for (ChannelPanel panel : this.panels) {
            grid.addView(slotView(position, panel, panel.getChannel().getTitle()));
            position++;
        }
        if (this.panels.size() < slotCount) {
            grid.addView(slotView(position, null, "+"));
        }
    }

    private View slotView(int position, ChannelPanel panel, String title) {
        TextView view = new TextView(this);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setFocusable(true);
        view.setMinimumWidth(320);
        view.setMinimumHeight(180);
        view.setOnClickListener(new SlotClick(this, position, panel));
        if (panel != null) {
            view.setOnLongClickListener(v -> {
                showSwapMenu(position);
                return true;
            });
        }
        return view;
    }

    /** A slot's long press: the other slots, to swap places with (SwapChannelsAction). */
    private void showSwapMenu(int position) {
        ActionMenu menu = new ActionMenu(getString(R.string.pos_rearrange), null, false, 6);
        for (int other = 0; other < this.items.size(); other++) {
            if (other != position) {
                ActionMenu.addItem$default(menu, this.items.get(other).getChannel().getTitle(), null, null, false, false, null, null, null, null, null, false, null, null, null, new SwapChannelsAction(this, position, other), 32766);
            }
        }
        menu.show(this);
    }

    /**
     * The wall shows the slots' channels by name; there is no player running in a slot to restart.
     */
    public final void restartPlayers() {
    }

    /** Rebuilds the wall a moment later, while it is still shown (StudioRefreshTask). */
    public final void refreshItems() {
        AppConfig.mainHandler.getValue().post(new StudioRefreshTask(new WeakReference<>(this.grid), this));
    }

    public final void saveItems() {
        WorkerPool.runSoon(new UpdateChannelMapTask(DEFAULT_MODE, this));
    }

    /**
     * Lets the user pick the channel for a slot (a new slot when item is null) in the search: a
     * channel, or a programme whose channel the slot shows from the programme's start.
     */
    public final void openItem(int position, ChannelPanel item) {
        new PlayerSettingsDialog(this, null, false, false, false, new ChannelSelectionFunction(this, item), null);
    }

    /** Adds a slot showing channel from start (mask bit 2 leaves start null: live). */
    public static void addChannel(StudioActivity activity, Channel channel, Long start, int mask) {
        if (activity.panels.size() >= slotCount) {
            return;
        }
        activity.panels.add(new ChannelPanel(channel, (mask & 2) != 0 ? null : start));
        activity.refreshItems();
        activity.saveItems();
    }

    /** Shows channel from start in panel's slot (mask bit 4 leaves start null: live). */
    public static void replaceChannel(StudioActivity activity, ChannelPanel panel, Channel channel, Long start, int mask) {
        panel.channel = channel;
        panel.start = (mask & 4) != 0 ? null : start;
        activity.refreshItems();
        activity.saveItems();
    }

    public final void handleBack() {
        finish();
    }

    public static final class SlotClick implements View.OnClickListener {
        public final StudioActivity activity;
        public final int position;
        public final ChannelPanel panel;

        public SlotClick(StudioActivity activity, int position, ChannelPanel panel) {
            this.activity = activity;
            this.position = position;
            this.panel = panel;
        }

        @Override
        public final void onClick(View view) {
            this.activity.openItem(this.position, this.panel);
        }
    }
}
