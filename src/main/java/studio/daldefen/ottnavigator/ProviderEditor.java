/*
 * Builds and shows a settings menu for the "dairiptv" provider type, where the user edits its URL
 * or service, login and password, token or MAC, MAC device parameters, and the logins of every
 * provider type that offers a media library. The constructor turns the saved account into the
 * config and opens the form at once. Each field item opens a dialog whose cancel path calls
 * showForm again through RebuildFormAction, so config is the state carried between rebuilds.
 * apply() checks the config against the provider's flag bits, which showForm also uses to pick the
 * fields, copies the values into the account and hands saving to SaveAndRefreshTask on a
 * background thread.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a5.StringUtils;
import kotlin.Pair;
import kotlin.Unit;
import kc.StringMap;
import app.core.AppConfig;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import items.PlaceholderItem;
import kotlin.jvm.internal.Lambda;
import app.actions3.AlwaysTrueFilter;
import app.actions3.ResetStateAction;
import app.actions3.ShowNoPlaylistDialog;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import app.actions4.BitmapCache;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import kotlin.text.StringsKt;

public final class ProviderEditor<Cfg extends ProviderEditor.ProviderConfig> {
    public final Activity activity;
    public final String providerId;
    /**
     * Optional hooks called with the editor, the menu and the config: one before the provider
     * items and one after the media library sections. Null skips them, and this constructor sets
     * both to null.
     */
    public final Function3<ProviderEditor<Cfg>, ActionMenu, Cfg, Unit> beforeItems;
    public final Function3<ProviderEditor<Cfg>, ActionMenu, Cfg, Unit> afterItems;
    /**
     * Final check in apply(), run once every field has been copied into the account; false reopens
     * the form without saving. The default always passes and is cast through the raw Function2
     * type.
     */
    public final Function2<Cfg, PlaylistManager.PlaylistItem, Boolean> validator;
    /**
     * When true, apply() deactivates the accounts of every other provider type. This constructor
     * sets it to false.
     */
    public final boolean exclusive;
    /**
     * Run by SaveAndRefreshTask when the channel refresh call returns true.
     */
    public final Function0<Unit> onApplied;
    public final Function0<Boolean> playlistCheck;
    /**
     * Provider type found by the "dairiptv" name; its flags decide which fields the form shows and
     * apply() requires.
     */
    public final SettingItem provider;
    public final Cfg config;
    /**
     * Types whose hasMediaLibrary() is true, kept in the iteration order of providersByName, so
     * the form's media sections follow that order.
     */
    public final List<SettingItem> mediaProviders;

    /**
     * The order matters: config must exist before the media loop writes accounts into it, and
     * showForm runs last because it reads every field. Constructing the editor therefore shows the
     * menu immediately.
     */
    public ProviderEditor(Activity activity) {
        // Receives the first saved account of this type, or null when there is none, and returns
        // the config the form edits.
        ChannelInfoLoader configFactory = new ChannelInfoLoader("dairiptv", false);
        AlwaysTrueFilter defaultValidator = AlwaysTrueFilter.INSTANCE;
        ResetStateAction defaultOnApplied = ResetStateAction.INSTANCE;
        ShowNoPlaylistDialog defaultPlaylistCheck = new ShowNoPlaylistDialog(activity);
        this.activity = activity;
        providerId = "dairiptv";
        beforeItems = null;
        afterItems = null;
        validator = (Function2<Cfg, PlaylistManager.PlaylistItem, Boolean>) (Function2) defaultValidator;
        exclusive = false;
        onApplied = defaultOnApplied;
        playlistCheck = defaultPlaylistCheck;
        SettingItem type = PlaylistManager.findProvider(PlaylistManager.INSTANCE, "dairiptv");
        provider = type;

        // the saved account of this provider, if there is one
        PlaylistManager.PlaylistItem savedAccount = null;
        // Only the first saved item whose type equals providerId is used.
        for (PlaylistManager.PlaylistItem candidate : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(false)) {
            if (Intrinsics.areEqual(candidate.type, providerId)) {
                savedAccount = candidate;
                break;
            }
        }
        config = (Cfg) configFactory.invoke(savedAccount);

        // provider types that also offer a media library
        Map<String, SettingItem> allTypes = (Map<String, SettingItem>) PlaylistManager.providersByName.getValue();
        // A LinkedHashMap keeps the source order while filtering.
        LinkedHashMap<String, SettingItem> mediaTypes = new LinkedHashMap<>();
        for (Map.Entry<String, SettingItem> entry : allTypes.entrySet()) {
            if (entry.getValue().hasMediaLibrary()) {
                mediaTypes.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList<SettingItem> list = new ArrayList<>(mediaTypes.size());
        for (Map.Entry<String, SettingItem> entry : mediaTypes.entrySet()) {
            list.add(entry.getValue());
        }
        mediaProviders = list;

        // prefill the credentials of already saved media library accounts
        for (SettingItem mediaType : mediaProviders) {
            PlaylistManager.PlaylistItem found = null;
            for (PlaylistManager.PlaylistItem candidate : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(false)) {
                if (Intrinsics.areEqual(candidate.type, mediaType.name)) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                Map<String, Pair<String, String>> accounts = config.accounts;
                String mediaId = mediaType.name;
                String login = found.login;
                String pass = found.pass;
                // The login and password go in as a pair keyed by the type name, and either may be
                // null.
                accounts.put(mediaId, new Pair<>(login, pass));
            }
        }
        showForm(false);
    }

    /**
     * Each required field is checked in the order URL, login, password, token. The first blank one
     * reopens the form, shows a toast naming the field and returns without saving, so only one
     * missing field is reported at a time.
     */
    public final void apply() {
        // Captured before anything changes and passed to SaveAndRefreshTask, whose refresh call
        // receives its negation.
        boolean hadActiveAccounts = PlaylistManager.hasActiveItems();
        PlaylistManager.PlaylistItem account = null;
        for (PlaylistManager.PlaylistItem candidate : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(false)) {
            if (Intrinsics.areEqual(candidate.type, providerId)) {
                account = candidate;
                break;
            }
        }
        SettingItem type = provider;
        // With no saved account of this type, a new item is built from the type's name, display
        // title and the type itself.
        if (account == null) {
            account = new PlaylistManager.PlaylistItem(type.name, type.getDisplayTitle(), type);
        }
        Cfg cfg = config;
        // flag 0x1: the provider is set up by URL, otherwise by one of its services
        if ((type.flags & 1) == 1) {
            String url = cfg.url;
            // Blank covers null, empty and whitespace-only text.
            if (url == null || StringsKt.isBlank(url)) {
                showForm(false);
                BitmapCache.showToast(wl.dair.iptv.R.string.provider_field_url, activity, null);
                return;
            }
            account.url = cfg.url;
        } else {
            LinkedHashMap<String, String> services = type.extras;
            String service;
            // With two or more services, the chosen service key becomes the URL. With no choice
            // yet, or with a single service, the first key is used: for services {a, b} and
            // selectedService null the URL is "a". With no services the URL stays as it was.
            if (services.size() >= 2 && (service = cfg.selectedService) != null) {
                account.url = service;
            } else if (!services.isEmpty()) {
                account.url = CollectionsKt.first(services.keySet());
            }
        }
        int flags = type.flags;
        // flag 0x2: login and password
        if ((flags & 2) == 2) {
            String login = cfg.login;
            if (login == null || StringsKt.isBlank(login)) {
                showForm(false);
                BitmapCache.showToast(wl.dair.iptv.R.string.provider_field_login, activity, null);
                return;
            }
            String pass = cfg.pass;
            if (pass == null || StringsKt.isBlank(pass)) {
                showForm(false);
                BitmapCache.showToast(wl.dair.iptv.R.string.provider_field_pass, activity, null);
                return;
            }
            account.login = cfg.login;
            account.pass = cfg.pass;
        }
        // flag 0x4: token, MAC providers keep the MAC address in the same field
        if ((flags & 4) == 4 || type.usesMac()) {
            String token = cfg.token;
            if (token == null || StringsKt.isBlank(token)) {
                showForm(false);
                String fieldName;
                if ((flags & 4) == 4) {
                    fieldName = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_token);
                } else {
                    fieldName = "MAC";
                }
                BitmapCache.showToast(activity, fieldName, null);
                return;
            }
            account.token = cfg.token;
        }
        // flag 0x40: MAC device parameters
        if ((flags & 0x40) == 64) {
            // The same three keys showForm offers. A null or empty value is put as null, so every
            // key is written on each apply.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"devid", "sn", "devid2"})) {
                String raw = cfg.macFields.get(key);
                String value;
                if (raw != null) {
                    value = StringUtils.emptyToNull(raw);
                } else {
                    value = null;
                }
                StringMap<String, String> params = account.attrs;
                if (value != null) {
                    params.put(key, value);
                    continue;
                }
                params.put(key, null);
            }
        }
        // A failed check rebuilds the form without a toast; showing any message is left to the
        // validator.
        if (!validator.invoke(cfg, account).booleanValue()) {
            showForm(false);
            return;
        }
        // The account is marked active only once validation has passed.
        account.active = true;
        if (exclusive) {
            ArrayList<PlaylistManager.PlaylistItem> others = new ArrayList<>();
            // Every listed item of a different type is switched off, while items of the account's
            // own type keep their state.
            for (PlaylistManager.PlaylistItem other : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(true)) {
                if (!Intrinsics.areEqual(other.type, account.type)) {
                    others.add(other);
                }
            }
            for (PlaylistManager.PlaylistItem other : others) {
                other.active = false;
            }
        }
        BitmapCache.showToast(activity, App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.loading_data), null);
        // The editor is passed along so the task can read config.accounts and mediaProviders after
        // this method returns.
        AppConfig.runInBackground(new SaveAndRefreshTask(account, this, hadActiveAccounts));
    }

    /**
     * The form rebuild under the names its field handlers call it by.
     */
    public final void update(boolean autoApply) {
        showForm(autoApply);
    }

    /**
     * Same as update(): both only call showForm.
     */
    public final void save(boolean autoApply) {
        showForm(autoApply);
    }

    /**
     * Builds a new menu from config on every call, so values changed through dialogs appear after
     * a rebuild. Items come in this order: before hook, URL or service, login and password, token
     * or MAC, MAC device parameters, one section per media type, after hook, and Apply last.
     */
    public final void showForm(boolean autoApply) {
        String title = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.settings_provider);
        ActionMenu menu = new ActionMenu(title, null, false, 6);
        Cfg cfg = config;
        Function3<ProviderEditor<Cfg>, ActionMenu, Cfg, Unit> before = beforeItems;
        if (before != null) {
            before.invoke(this, menu, cfg);
        }
        SettingItem type = provider;
        // Flag 1 shows a URL item. Otherwise a service picker appears, but only when the type
        // lists two or more services, the same threshold apply() uses.
        if ((type.flags & 1) == 1) {
            // The dialog is prefilled with the current URL. Cancel reopens the form through
            // RebuildFormAction; the entered text goes to SetPrimaryValueHandler.
            final class EditUrlAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String string = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_url);
                    InputDialog dialog = new InputDialog(string, false, 6);
                    ProviderEditor editor = ProviderEditor.this;
                    InputDialog.setText(dialog, editor.config.url, null, 2);
                    RebuildFormAction onCancel = new RebuildFormAction(editor);
                    SetPrimaryValueHandler onInput = new SetPrimaryValueHandler(editor);
                    dialog.show(editor.activity, onCancel, onInput);
                    return Unit.INSTANCE;
                }

                public EditUrlAction() {
                    super(0);
                }
            }
            // The summary shows the URL, and nothing when it is empty.
            ActionMenu.addItem(menu, App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_url),
                    StringUtils.emptyToNull(cfg.url), null, false, false, new PlaceholderItem(2), null, null, null, null,
                    false, null, null, null, new EditUrlAction(), 32732);
        } else {
            LinkedHashMap<String, String> services = type.extras;
            if (services.size() >= 2) {
                // Lists each service under its display value, and picking one runs SetMapKeyAction
                // with that entry. The submenu gets a RebuildFormAction as its second argument,
                // the same callback the field dialogs use on cancel.
                final class SelectServiceMenuAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        ProviderEditor editor;
                        ActionMenu serviceMenu = new ActionMenu("Select a service",
                                new RebuildFormAction(editor = ProviderEditor.this), false, 4);
                        for (Map.Entry<String, String> entry : editor.provider.extras.entrySet()) {
                            ActionMenu.addItem(serviceMenu, entry.getValue(), null, null, false, false, null, null, null,
                                    null, null, false, null, null, null, new SetMapKeyAction(editor, entry), 32766);
                        }
                        serviceMenu.show(editor.activity);
                        return Unit.INSTANCE;
                    }

                    public SelectServiceMenuAction() {
                        super(0);
                    }
                }
                // The summary is the display value stored under selectedService, so it is null
                // until a service is picked.
                ActionMenu.addItem(menu, "Service", services.get(cfg.selectedService), null, false, false, null,
                        MaterialDrawableBuilder.IconValue.z1, null, null, null, false, null, null, null,
                        new SelectServiceMenuAction(), 32700);
            }
        }
        int flags = type.flags;
        // One icon shared by the password, token and media password items.
        MaterialDrawableBuilder.IconValue maskedIcon = MaterialDrawableBuilder.IconValue.U2;
        if ((flags & 2) == 2) {
            final class EditLoginAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String string = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_login);
                    InputDialog dialog = new InputDialog(string, false, 6);
                    ProviderEditor editor = ProviderEditor.this;
                    InputDialog.setText(dialog, editor.config.login, null, 2);
                    RebuildFormAction onCancel = new RebuildFormAction(editor);
                    SetSecondaryValueHandler onInput = new SetSecondaryValueHandler(editor);
                    dialog.show(editor.activity, onCancel, onInput);
                    return Unit.INSTANCE;
                }

                public EditLoginAction() {
                    super(0);
                }
            }
            ActionMenu.addItem(menu, App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_login),
                    StringUtils.emptyToNull(cfg.login), null, false, false, new PlaceholderItem(25), null, null, null,
                    null, false, null, null, null, new EditLoginAction(), 32732);
            String passTitle = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_pass);
            // The mask keeps only the length: "abcd" shows "****", while null or empty gives an
            // empty string that emptyToNull turns into no summary.
            String pass = cfg.pass;
            final class EditPasswordAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    String string = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_pass);
                    InputDialog dialog = new InputDialog(string, false, 6);
                    ProviderEditor editor = ProviderEditor.this;
                    InputDialog.setText(dialog, editor.config.pass, null, 2);
                    RebuildFormAction onCancel = new RebuildFormAction(editor);
                    SetThirdValueHandler onInput = new SetThirdValueHandler(editor);
                    dialog.show(editor.activity, onCancel, onInput);
                    return Unit.INSTANCE;
                }

                public EditPasswordAction() {
                    super(0);
                }
            }
            // the password is shown masked
            ActionMenu.addItem(menu, passTitle, StringUtils.emptyToNull(StringsKt.repeat("*", pass != null ? pass.length() : 0)),
                    null, false, false, null, maskedIcon, null, null, null, false, null, null, null,
                    new EditPasswordAction(), 32700);
        }
        if ((flags & 4) == 4 || type.usesMac()) {
            // The title is chosen as in apply() and handed to EditTokenAction, so the dialog
            // heading matches the item.
            String tokenTitle = (flags & 4) == 4
                    ? App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_token)
                    : "MAC";
            String token = cfg.token;
            // Masked the same way as the password.
            ActionMenu.addItem(menu, tokenTitle, StringUtils.emptyToNull(StringsKt.repeat("*", token != null ? token.length() : 0)),
                    null, false, false, null, maskedIcon, null, null, null, false, null, null, null,
                    new EditTokenAction(tokenTitle, this), 32700);
        }
        // These keys must stay equal to the list apply() copies into account.attrs.
        if ((flags & 0x40) == 64) {
            // Invoking the action adds an item to the menu at once, so these three calls place
            // three rows here.
            MacDeviceFieldAction macField = new MacDeviceFieldAction(menu, this);
            macField.invoke("MAC device_id", "devid");
            macField.invoke("MAC sn (serial number)", "sn");
            macField.invoke("MAC device_id2", "devid2");
        }
        List<SettingItem> mediaTypes = mediaProviders;
        // Each media type gets a header such as "Name (Movies)", where the label is the custom
        // "vod" title when one is set and the media library string otherwise.
        if (!mediaTypes.isEmpty()) {
            for (SettingItem mediaType : mediaTypes) {
                StringBuilder builder = new StringBuilder().append(mediaType.getDisplayTitle()).append(" (");
                String mediaLabel = App.customTitles.get("vod");
                if (mediaLabel == null) {
                    mediaLabel = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.settings_media_library);
                }
                menu.addHeader(builder.append(mediaLabel).append(')').toString());
                String loginTitle = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_login);
                HashMap<String, Pair<String, String>> accounts = cfg.accounts;
                String mediaId = mediaType.name;
                // The entry is missing until a saved account or a dialog has filled it, which
                // leaves the login summary empty.
                Pair<String, String> credentials = accounts.get(mediaId);
                String login;
                String loginText;
                if (credentials != null && (login = credentials.getFirst()) != null) {
                    loginText = StringUtils.emptyToNull(login);
                } else {
                    loginText = null;
                }
                PlaceholderItem loginHint = new PlaceholderItem(25);
                final class EditAccountLoginAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String string = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_login);
                        InputDialog dialog = new InputDialog(string, false, 6);
                        ProviderEditor editor = ProviderEditor.this;
                        HashMap<String, Pair<String, String>> editorAccounts = editor.config.accounts;
                        // mediaType is the loop's own variable, so each section's dialog reads and
                        // writes the entry of its own type.
                        SettingItem owner = mediaType;
                        Pair<String, String> stored = editorAccounts.get(owner.name);
                        InputDialog.setText(dialog, stored != null ? stored.getFirst() : null, null, 2);
                        RebuildFormAction onCancel = new RebuildFormAction(editor);
                        PutEntryHandler onInput = new PutEntryHandler(editor, owner);
                        dialog.show(editor.activity, onCancel, onInput);
                        return Unit.INSTANCE;
                    }

                    public EditAccountLoginAction() {
                        super(0);
                    }
                }
                EditAccountLoginAction editLogin = new EditAccountLoginAction();
                // A separate capture of the same type for the password action below.
                SettingItem passwordOwner = mediaType;
                ActionMenu.addItem(menu, loginTitle, loginText, null, false, false, loginHint, null, null, null, null,
                        false, null, null, null, editLogin, 32732);
                String passTitle = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_pass);
                Pair<String, String> storedCredentials = cfg.accounts.get(mediaId);
                String pass;
                String shownPass;
                int length;
                // The mask length comes from the stored password, and an empty password gives
                // length 0, so no summary is shown.
                if (storedCredentials != null && (pass = storedCredentials.getSecond()) != null
                        && (shownPass = StringUtils.emptyToNull(pass)) != null) {
                    length = shownPass.length();
                } else {
                    length = 0;
                }
                final class EditAccountPasswordAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String string = App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.provider_field_pass);
                        InputDialog dialog = new InputDialog(string, false, 6);
                        ProviderEditor editor = ProviderEditor.this;
                        HashMap<String, Pair<String, String>> editorAccounts = editor.config.accounts;
                        SettingItem owner = passwordOwner;
                        Pair<String, String> stored = editorAccounts.get(owner.name);
                        InputDialog.setText(dialog, stored != null ? stored.getSecond() : null, null, 2);
                        RebuildFormAction onCancel = new RebuildFormAction(editor);
                        // StoreValueAction gets the owning type so the password goes into that
                        // type's entry.
                        StoreValueAction onInput = new StoreValueAction(editor, owner);
                        dialog.show(editor.activity, onCancel, onInput);
                        return Unit.INSTANCE;
                    }

                    public EditAccountPasswordAction() {
                        super(0);
                    }
                }
                ActionMenu.addItem(menu, passTitle, StringUtils.emptyToNull(StringsKt.repeat("*", length)), null, false, false,
                        null, maskedIcon, null, null, null, false, null, null, null, new EditAccountPasswordAction(),
                        32700);
            }
        }
        Function3<ProviderEditor<Cfg>, ActionMenu, Cfg, Unit> after = afterItems;
        if (after != null) {
            after.invoke(this, menu, cfg);
        }
        // nothing to fill in: apply right away
        if (autoApply && menu.items.size() == 1) {
            apply();
            return;
        }
        // The Apply item is added last, after every hook and section.
        final class ApplyAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ProviderEditor.this.apply();
                return Unit.INSTANCE;
            }

            public ApplyAction() {
                super(0);
            }
        }
        ActionMenu.addItem(menu, App.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.settings_provider_select_apply),
                null, null, false, false, null, MaterialDrawableBuilder.IconValue.U, null, null, null, false, null, null,
                null, new ApplyAction(), 32702);
        menu.show(activity);
    }

    /**
     * Mutable values edited by the form. accounts starts empty and maps a media type name to its
     * (login, password) pair; macFields comes from the caller and is read under the keys devid, sn
     * and devid2.
     */
    public static final class ProviderConfig {
        public String url;
        public String login;
        public String pass;
        public String token;
        public final HashMap<String, Pair<String, String>> accounts;
        public String selectedService;
        public final HashMap<String, String> macFields;

        public ProviderConfig(String url, String login, String pass, String token, String selectedService, HashMap<String, String> macFields) {
            HashMap<String, Pair<String, String>> map = new HashMap<>();
            this.url = url;
            this.login = login;
            this.pass = pass;
            this.token = token;
            this.accounts = map;
            this.selectedService = selectedService;
            this.macFields = macFields;
        }

        /**
         * Always throws a NullPointerException, so a config is only built through the six-argument
         * constructor.
         */
        public ProviderConfig() {
            throw null;
        }
    }
}
