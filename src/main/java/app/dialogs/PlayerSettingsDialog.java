package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.WorkerPool;
import app.actions4.AddSearchGroupsAction;
import app.actions4.ChannelCollector;
import app.actions4.ChannelQueueTask;
import app.actions4.ChannelSearchUtils;
import app.actions4.DateUtils;
import app.actions4.DelayedScanTask;
import app.actions4.DeviceCapabilities;
import app.core.AppConfig;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lists.Cache;
import app.solravio.VodItem;
import app.lists.ItemListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wl.dair.iptv.R;

/**
 * The search dialog (also called SearchResultState): a query field, tabs and the result list. A
 * query searches channels, EPG programmes, the VOD tree and the providers' own search; the
 * results arrive through a ChannelCacheWriter. A click on a result goes to MenuClickListener
 * (kind 2), which plays or opens it. The dialog shows itself when it is built.
 */
public class PlayerSettingsDialog {
    public static final String TAB_ALL = "all";
    public static final String TAB_LIVE = "live";
    public static final String TAB_ARCHIVE = "archive";
    public static final String TAB_FUTURE = "future";
    public static final String TAB_DIRS = "dirs";
    private static final String[] TABS = {TAB_ALL, TAB_LIVE, TAB_ARCHIVE, TAB_FUTURE, TAB_DIRS};
    // The queries typed in this run of the app, the newest first.
    public static final CopyOnWriteArrayList<String> recentQueries = new CopyOnWriteArrayList<>();

    public final Activity activity;
    public final Object target;
    public final boolean keepOpen;
    public final boolean inPlayer;
    public final boolean voice;
    public final Function1<Object, Boolean> handler;
    public final Function0<Unit> onOpen;
    public final int kind = 0;
    public final List<String> recentChannels = recentQueries;
    public final AtomicInteger generation = new AtomicInteger();
    private String storedQuery;
    public final ArrayList<Object> results = new ArrayList<>();
    public final ViewHolder holder = new ViewHolder();
    public Dialog dialog;
    public Dialog selfDialog;
    public EditText searchInput;
    public String tab = TAB_ALL;
    private ListView resultList;
    private LinearLayout tabRow;

    /** The result list's selection: the result whose row has the focus. */
    public static final class ViewHolder {
        public Cache<Object> list;
    }

    public PlayerSettingsDialog(Activity activity, Object target, boolean keepOpen, boolean inPlayer, boolean voice,
            Function1<Object, Boolean> handler, Function0<Unit> onOpen) {
        this.activity = activity;
        this.target = target;
        this.keepOpen = keepOpen;
        this.inPlayer = inPlayer;
        this.voice = voice;
        this.handler = handler;
        this.onOpen = onOpen;
        show();
    }

    // Bits in mask mark the arguments that take their default (null / false).
    public PlayerSettingsDialog(Activity activity, Object target, boolean keepOpen, boolean inPlayer, boolean voice,
            Function1<Object, Boolean> handler, Function0<Unit> onOpen, int mask) {
        this(activity, (mask & 2) != 0 ? null : target, (mask & 4) != 0 ? false : keepOpen,
                (mask & 8) != 0 ? false : inPlayer, (mask & 16) != 0 ? false : voice,
                (mask & 32) != 0 ? null : handler, (mask & 64) != 0 ? null : onOpen);
    }

    private void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        searchInput = new EditText(activity);
        searchInput.setSingleLine(true);
        searchInput.setHint(R.string.menu_search);
        root.addView(searchInput);
        tabRow = new LinearLayout(activity);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (String name : TABS) {
            TextView button = new TextView(activity);
            button.setText(name);
            button.setPadding(24, 12, 24, 12);
            button.setFocusable(true);
            button.setClickable(true);
            button.setOnClickListener(v -> selectTab(name, false));
            tabRow.addView(button);
        }
        HorizontalScrollView tabs = new HorizontalScrollView(activity);
        tabs.addView(tabRow);
        root.addView(tabs);
        resultList = new ListView(activity);
        ItemListAdapter<Object> adapter = new ItemListAdapter<>(resultList, PlayerSettingsDialog::labelOf, item -> {
            new MenuClickListener(this, 2, item).onClick(resultList);
            return Unit.INSTANCE;
        });
        holder.list = new Cache<>(adapter);
        resultList.setOnItemLongClickListener((parent, view, position, id) -> {
            openMenu(this, adapter.getItem(position));
            return true;
        });
        resultList.setOnKeyListener(new KeyActionHandler(holder, 0, this));
        root.addView(resultList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        AlertDialog shown = new AlertDialog.Builder(activity).setTitle(R.string.menu_search).setView(root).create();
        shown.setOnDismissListener(d -> generation.incrementAndGet());
        dialog = shown;
        selfDialog = shown;
        shown.show();
        searchInput.requestFocus();
        // A voice search listens first; the words heard go into the field, which searches them.
        if (voice && DeviceCapabilities.isSpeechAvailable()) {
            MediaBrowserHolder speech = new MediaBrowserHolder(activity);
            speech.getRecognizer().setRecognitionListener(new VoiceResultListener(this));
            shown.setOnDismissListener(d -> {
                generation.incrementAndGet();
                speech.getRecognizer().destroy();
            });
            AppConfig.mainHandler.getValue().post(new ListeningStarter(speech,
                    new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)));
        }
    }

    /** Hands the recogniser's best match to the search field. */
    public static final class VoiceResultListener implements RecognitionListener {
        public final PlayerSettingsDialog state;

        public VoiceResultListener(PlayerSettingsDialog state) {
            this.state = state;
        }

        @Override
        public void onResults(Bundle results) {
            ArrayList<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (words != null && !words.isEmpty()) {
                state.searchInput.setText(words.get(0));
            }
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    public final boolean isOpen() {
        return dialog != null && dialog.isShowing();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Starts a search for the query. Each search takes a new generation, so results of an older
     * one are dropped; an empty query only clears the list.
     */
    public final void search(String query) {
        String text = query.trim();
        int run = generation.incrementAndGet();
        results.clear();
        holder.list.replaceAll(new ArrayList<>());
        if (text.length() == 0) {
            return;
        }
        recentQueries.remove(text);
        // A query typed on from (or back to) the one this dialog stored replaces it.
        if (storedQuery != null && (text.startsWith(storedQuery) || storedQuery.startsWith(text))) {
            recentQueries.remove(storedQuery);
        }
        recentQueries.add(0, text);
        storedQuery = text;
        List<String> names = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.getDefault()).split("\\s+")) {
            if (word.length() != 0) {
                names.add(word);
            }
        }
        ChannelCacheWriter sink = new ChannelCacheWriter(this, run);
        WorkerPool.runSoon(new ChannelCollector(names, sink));
        new DelayedScanTask(names, sink).invoke();
        WorkerPool.runSoon(new ChannelQueueTask(ChannelSearchUtils.pendingCounter.incrementAndGet(), names, sink));
        if (!inPlayer) {
            WorkerPool.runSoon(new AddSearchGroupsAction(ChannelSearchUtils.sortKey.incrementAndGet(), text, names, sink));
        }
    }

    /** Adds one result to the list (main thread); it shows when it fits the current tab. */
    public final void addResult(Object result) {
        results.add(result);
        if (fits(result, tab)) {
            showTab();
        }
    }

    private void showTab() {
        ArrayList<Object> shown = new ArrayList<>();
        for (Object result : results) {
            if (fits(result, tab)) {
                shown.add(result);
            }
        }
        holder.list.replaceAll(shown);
    }

    private static boolean fits(Object result, String tab) {
        long now = System.currentTimeMillis();
        switch (tab) {
            case TAB_LIVE:
                return result instanceof Channel;
            case TAB_ARCHIVE:
                return result instanceof Programme && ((Programme) result).getStartMillis() <= now;
            case TAB_FUTURE:
                return result instanceof Programme && ((Programme) result).getStartMillis() > now;
            case TAB_DIRS:
                return !(result instanceof Channel) && !(result instanceof Programme);
            default:
                return true;
        }
    }

    public static String labelOf(Object result) {
        if (result instanceof Channel) {
            return ((Channel) result).getTitle();
        }
        if (result instanceof Programme) {
            Programme programme = (Programme) result;
            return DateUtils.formatSpacedDate(programme.getStartMillis()) + "  "
                    + DateUtils.formatTime(programme.getStartMillis()) + "  " + programme.getDisplayTitle();
        }
        if (result instanceof VodItem) {
            return ((VodItem) result).info.title;
        }
        return String.valueOf(result);
    }

    /** Shows the results of one tab: all, live, archive, future or dirs (VOD). */
    public final void selectTab(String name, boolean focus) {
        this.tab = name;
        showTab();
        if (focus) {
            resultList.requestFocus();
        }
    }

    public final void select(String name, boolean focus) {
        selectTab(name, focus);
    }

    public final void applyFilter(String name, boolean focus) {
        selectTab(name, focus);
    }

    /** Runs the query in the field again. */
    public final void applyFilter(boolean focus) {
        search(searchInput.getText().toString());
    }

    /** A recent query picked from the recent channels menu: typed into the field, which searches it. */
    public static final class RecentChannelAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
        public final PlayerSettingsDialog state;
        public final String name;

        public RecentChannelAction(PlayerSettingsDialog state, String name) {
            super(0);
            this.state = state;
            this.name = name;
        }

        @Override
        public Unit invoke() {
            state.searchInput.setText(name);
            state.searchInput.setSelection(name.length());
            return Unit.INSTANCE;
        }
    }

    /** The menu of one result: open it. */
    public static void openMenu(PlayerSettingsDialog state, Object item) {
        ActionMenu menu = new ActionMenu(labelOf(item), null, false, 6);
        ActionMenu.addItem(menu, state.activity.getString(android.R.string.ok), null, null, false, false, null, null,
                null, null, null, true, null, null, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        new MenuClickListener(state, 2, item).onClick(state.resultList);
                        return Unit.INSTANCE;
                    }
                }, 30718);
        menu.show(state.activity);
    }
}
