package settings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import a5.StringUtils;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The list of extra media-library sources (AppSettings.PROVIDERS): one row per source (click to
 * remove it) and a row that asks for a new "name,url" (handled by ProviderUrlHandler).
 */
public final class ProviderListMenu extends Lambda<Unit> implements Function1<ActionContext, Unit> {
    public static final ProviderListMenu INSTANCE = new ProviderListMenu();

    public ProviderListMenu() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext context) {
        show(context);
        return Unit.INSTANCE;
    }

    /** The stored sources; a blank name stands for the URL. */
    public static ArrayList<ProviderEntry> entries() {
        ArrayList<ProviderEntry> entries = new ArrayList<>();
        for (String value : AppSettings.split(AppSettings.PROVIDERS, ';')) {
            String url = StringsKt.substringAfterLast(value, ',', value);
            String name = StringUtils.nullIfBlank(StringsKt.substringBeforeLast(value, ',', ""));
            entries.add(new ProviderEntry(name != null ? name : url, url));
        }
        return entries;
    }

    public static void show(ActionContext context) {
        App2 app = App2.AppContextHolder.get();
        ArrayList<ProviderEntry> entries = entries();
        ActionMenu menu = new ActionMenu(app.getString(R.string.settings_media_library), null, false, 6);
        for (ProviderEntry entry : entries) {
            ActionMenu.addItem(menu, entry.name, entry.key, null, false, false, null, null, null, null, null, false, null, null, null,
                    new RemoveEntry(context, entries, entry), 32766);
        }
        ActionMenu.addItem(menu, app.getString(R.string.add_new_item), null, null, false, false, null, null, null, null, null, false, null,
                null, null, new AddEntry(context, entries), 32766);
        menu.show(context.activity);
    }

    /** Asks for "name,url" of a new source. */
    static final class AddEntry extends Lambda implements Function0 {
        final ActionContext context;
        final ArrayList<ProviderEntry> entries;

        AddEntry(ActionContext context, ArrayList<ProviderEntry> entries) {
            super(0);
            this.context = context;
            this.entries = entries;
        }

        @Override
        public Object invoke() {
            InputDialog dialog = new InputDialog(App2.AppContextHolder.get().getString(R.string.provider_field_url), false, 6);
            dialog.show(context.activity, null, new ProviderUrlHandler(entries, context));
            return Unit.INSTANCE;
        }
    }

    /** Removes a source, stores the rest and shows the list again. */
    static final class RemoveEntry extends Lambda implements Function0 {
        final ActionContext context;
        final ArrayList<ProviderEntry> entries;
        final ProviderEntry entry;

        RemoveEntry(ActionContext context, ArrayList<ProviderEntry> entries, ProviderEntry entry) {
            super(0);
            this.context = context;
            this.entries = entries;
            this.entry = entry;
        }

        @Override
        public Object invoke() {
            entries.remove(entry);
            AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.PROVIDERS,
                    StringUtils.nullIfBlank(kotlin.collections.CollectionsKt.joinToString(entries, ";", "", "", -1, "...", null)));
            show(context);
            return Unit.INSTANCE;
        }
    }
}
