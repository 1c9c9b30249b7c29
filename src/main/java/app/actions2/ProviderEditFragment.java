/*
 * Shows an editor for one playlist source entry that is tied to a provider definition
 * (SettingItem). It lets the user change the entry's fields through input dialogs. onCreateView
 * finds the provider named in the fragment arguments and finishes the host activity if there is
 * none. Otherwise it finds every view and attaches click handlers, then calls
 * showFieldsForProvider and bindProvider in that order, so the spinner adapter exists before
 * bindProvider selects a server in it. Every edit calls setApplyVisible(true), so the apply button
 * shows once anything changes. UrlInputHandler runs typed URL text through a chain of recognisers
 * that may call checkAndSubmit, and falls back to a host reachability check.
 */
package app.actions2;

import android.net.Uri;
import java.util.Map;
import java.util.regex.Pattern;
import app.actions4.HostReachability;
import app.actions4.UpdateHelper;
import app.core.AppConfig;
import studio.daldefen.ottnavigator.AppFlags;
import strings.LookupStrings;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

import app.actions3.ClickHandler;
import app.actions3.DispatchingActionClickListener;
import app.actions3.MultiActionClickListener;
import app.actions4.BitmapCache;
import app.actions4.ViewAnimations;
import settings.PortalDefaults;
import app.dialogs.InputDialog;
import app.lifecycle.BaseFragment;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import ac.ResourceLookup;
import app.actions.WorkerPool;
import app.util.StringUtils;
import settings.ActionMenus;
import wl.dair.iptv.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ProviderEditFragment extends BaseFragment {

    // Assigned in onCreateView only when the lookup succeeds; bindProvider, showFieldsForProvider
    // and resolveTokenText use it without a null check.
    public SettingItem provider;
    // String form of a playlist item id, read from the arguments; null means a new entry, which
    // hides the name row and leaves the fields unfilled.
    public String providerKey;

    public @Override String getScreenName() {
        return LookupStrings.get(-197534468771071L);
    }

    public @Override int getLayoutRes() {
        // A separate vertical layout is used when BitmapCache.isVertical reports so for the host
        // activity; both layouts must define the same view ids used in onCreateView.
        return (BitmapCache.isVertical(requireActivity()) ? R.layout.provider_edit_vertical : R.layout.provider_edit);
    }

    // Starts as true for a new entry, is overwritten from the stored item in bindProvider, and is
    // flipped by ActiveToggle.
    public boolean active = true;
    public TextView nameTitle;
    public TextView nameValue;

    public TextView urlTitle;
    public TextView urlValue;

    public TextView loginTitle;
    public TextView loginValue;

    public TextView passTitle;
    public TextView passValue;

    public TextView tokenTitle;
    public TextView tokenValue;

    public TextView param1Title;
    public TextView param1Value;

    public TextView param2Title;
    public TextView param2Value;

    public TextView param3Title;
    public TextView param3Value;

    public TextView serverTitle;
    public Spinner serverSpinner;

    public TextView activeTitle;
    public MaterialIconView activeIcon;

    // Shown with its own click listener only for hidden providers; otherwise set to GONE in
    // showFieldsForProvider.
    public View tokenMoreView;

    public View applyButton;
    public View returnButton;

    public View helpButton;

    // Bit 4 of flags swaps the resolver for DefaultCallback.INSTANCE, and bit 8 swaps the callback
    // for NoOpNameAction.INSTANCE. With flags 12 both defaults are used, so null may be passed for
    // either. Nothing is scheduled unless SettingItem.itemsSupplier is null.
    public static void checkAndSubmit(ProviderEditFragment fragment, String urlOrInput, String selectedProvider, StreamUrlResolver resolver, kotlin.jvm.functions.Function1 callback, int flags) {
        final kotlin.jvm.functions.Function1 resolver1 = (flags & 4) != 0 ? DefaultCallback.INSTANCE : resolver;
        final kotlin.jvm.functions.Function1 callback1 = (flags & 8) != 0 ? NoOpNameAction.INSTANCE : callback;
        if (SettingItem.itemsSupplier == null) {
            WorkerPool.scheduleWithDefaultDelay(new ConditionalSuggestAction(resolver1, urlOrInput, selectedProvider, fragment, callback1));
        }
    }

    // Fills the views from the stored item identified by providerKey and wires the server spinner;
    // needs showFieldsForProvider to have run first so the spinner already has its adapter.
    public final void bindProvider() {
        PlaylistManager.PlaylistItem item;
        if (providerKey == null) {
            item = null;
        } else {
            // A key that is not a number leaves the id at 0, so "abc" looks up item 0 instead of
            // throwing.
            int itemId = 0;
            try {
                itemId = Integer.parseInt(providerKey);
            } catch (NumberFormatException e) {
            }
            item = PlaylistManager.findItemById(itemId, false);
        }
        int selectedItemIndex;
        // With no item the fields keep their layout defaults, apart from the token prefill for
        // hidden providers below.
        if (item != null) {
            active = item.active;
            nameValue.setText(item.name);
            urlValue.setText(item.url);
            loginValue.setText(item.login);
            passValue.setText(item.pass);

            {
                String resolvedToken;
                // Token precedence: a non-empty stored token wins; for hidden providers an
                // attribute comes next, then a login containing ':', then the default token for
                // one provider name, else item.token. Example: token "", attribute missing, login
                // "a:b" shows "a:b".
                String ctoken = StringUtils.emptyToNull(item.token);
                if (ctoken != null) {
                    resolvedToken = item.token;
                } else if (item.getProvider().isHidden()) {
                    String param0 = item.attrs.get(LookupStrings.get(-196589575965951L));
                    resolvedToken = StringUtils.emptyToNull(param0);
                    if (resolvedToken == null) {
                        resolvedToken = (item.login != null && kotlin.text.StringsKt.contains(item.login, ':', false) ? item.login : (kotlin.jvm.internal.Intrinsics.areEqual(item.getProvider().name, LookupStrings.get(-196606755835135L)) ? PortalDefaults.getDefaultToken() : item.token));
                    }
                } else {
                    resolvedToken = item.token;
                }
                tokenValue.setText(resolvedToken);
            }
            // A missing attribute yields null, which the TextView shows as empty text.
            param1Value.setText(item.attrs.get(LookupStrings.get(-196928878382335L)));
            param2Value.setText(item.attrs.get(LookupStrings.get(-197006187793663L)));
            param3Value.setText(item.attrs.get(LookupStrings.get(-197070612303103L)));
        } else if (provider.isHidden()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(provider.name, LookupStrings.get(-197135036812543L))) {
                tokenValue.setText(PortalDefaults.getDefaultToken());
            }
        }

        // The stored server is replaced for two specific provider names, whatever the item holds.
        String server = (item != null ? item.server : null);
        if (kotlin.jvm.internal.Intrinsics.areEqual(provider.name, LookupStrings.get(-197251000929535L))) {
            server = LookupStrings.get(-197268180798719L);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(provider.name, LookupStrings.get(-197293950602495L))) {
            server = LookupStrings.get(-197315425438975L);
        }
        // Searched in provider.aliases; stays -1 for a new entry or an unknown server, and then
        // the spinner keeps its default position.
        selectedItemIndex = (item != null ? kotlin.collections.ArraysKt.indexOf(provider.aliases, server) : -1);
        if (selectedItemIndex != -1) {
            serverSpinner.setSelection(selectedItemIndex);
        }
        // Picking a server other than the stored one enables the apply button.
        serverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public @Override void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != selectedItemIndex) {
                    setApplyVisible(true);
                }
            }

            public @Override void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Done after the item is read so the icon matches the stored active state rather than the
        // default true.
        activeIcon.setIcon(BitmapCache.activeIcon(active));

        // Apply starts visible for a new entry or a file item. Any other stored item starts hidden
        // until an edit is made.
        setApplyVisible(item == null || item.isFile());
    }

    // Builds the token label. A label override in provider.params wins; otherwise hidden providers
    // use a fixed string and the rest use the localized resource. The token row title and
    // TokenPrompt both use it, so they always agree.
    public final String resolveTokenText() {
        String tokenText = provider.params.get(LookupStrings.get(-192951738666239L));
        if (tokenText == null) {
            if (provider.isHidden()) {
                tokenText = LookupStrings.get(-192994688339199L);
            } else {
                tokenText = ResourceLookup.getString(R.string.provider_field_token, -193016163175679L);
            }
        }
        return tokenText;
    }

    public boolean applyVisible;

    // INVISIBLE, not GONE, keeps the button's space in the layout, so the screen does not shift
    // when edits toggle it.
    public final void setApplyVisible(boolean visible) {
        applyVisible = visible;
        applyButton.setVisibility(this.applyVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public final void showFieldsForProvider() {
        // The adapter is set only when provider.keys is non-empty; with no keys the spinner keeps
        // whatever the layout gave it.
        if (!(provider.keys.length == 0)) {
            serverSpinner.setAdapter(new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, provider.keys));
        }
        {
            // Each bit of provider.flags turns on one row: 1 URL, 2 login and password, 4 token, 8
            // server. Example: flags 10 shows login, password and server, and hides URL and the
            // token row, unless the provider is hidden.
            urlTitle.setVisibility((provider.flags & 1) == 1 ? View.VISIBLE : View.GONE);
            // Each value view copies its title's visibility, so a row is always shown or hidden as
            // a whole.
            urlValue.setVisibility(urlTitle.getVisibility());

            loginTitle.setVisibility((provider.flags & 2) == 2 ? View.VISIBLE : View.GONE);
            String loginText = provider.params.get(LookupStrings.get(-193694768008447L));
            if (loginText == null) {
                loginText = ResourceLookup.getString(R.string.provider_field_login, -193724832779519L);
            }
            loginTitle.setText(loginText);
            // The login label can be overridden per provider through provider.params before the
            // resource string is used.
            loginValue.setVisibility(loginTitle.getVisibility());

            passTitle.setVisibility((provider.flags & 2) == 2 ? View.VISIBLE : View.GONE);
            String passText = provider.params.get(LookupStrings.get(-194158624476415L));
            if (passText == null) {
                passText = ResourceLookup.getString(R.string.provider_field_pass, -194184394280191L);
            }
            passTitle.setText(passText);
            passValue.setVisibility(passTitle.getVisibility());

            // Hidden providers always get the token row, even without bit 4 set.
            tokenTitle.setVisibility((provider.flags & 4) == 4 || provider.isHidden() ? View.VISIBLE : View.GONE);
            tokenTitle.setText(resolveTokenText());
            tokenValue.setVisibility(tokenTitle.getVisibility());

            // Both branches leave all three param rows GONE. The hidden branch also sets their
            // titles, which the Param prompts later read as dialog labels.
            if (provider.isHidden()) {
                tokenMoreView.setVisibility(View.VISIBLE);
                tokenMoreView.setOnClickListener(new ProviderClickListener(1, this));
                param1Title.setVisibility(View.GONE);
                param1Title.setText(LookupStrings.get(-195000438066431L));
                param1Value.setVisibility(View.GONE);

                param2Title.setVisibility(View.GONE);
                param2Title.setText(LookupStrings.get(-195258136104191L));
                param2Value.setVisibility(View.GONE);

                param3Title.setVisibility(View.GONE);
                param3Title.setText(LookupStrings.get(-195554488847615L));
                param3Value.setVisibility(View.GONE);
            } else {
                tokenMoreView.setVisibility(View.GONE);
                param1Title.setVisibility(View.GONE);
                param1Value.setVisibility(View.GONE);

                param2Title.setVisibility(View.GONE);
                param2Value.setVisibility(View.GONE);

                param3Title.setVisibility(View.GONE);
                param3Value.setVisibility(View.GONE);
            }
        }
        {
            serverTitle.setVisibility((provider.flags & 8) == 8 ? View.VISIBLE : View.GONE);
            String serverText = provider.params.get(LookupStrings.get(-196276043353343L));
            if (serverText == null) {
                serverText = ResourceLookup.getString(R.string.provider_field_server, -196310403091711L);
            }
            serverTitle.setText(serverText);
            serverSpinner.setVisibility(serverTitle.getVisibility());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class inflates nothing there are no views to bind, so null goes back to
        // the framework.
        if (null == root) return null;

        Bundle arguments = getArguments();
        // Missing arguments give a null name to findProvider.
        SettingItem foundItem = PlaylistManager.findProvider(PlaylistManager.INSTANCE, arguments != null ? arguments.getString(LookupStrings.get(-186543647460607L)) : null);

        // Without a provider the host activity is finished and the bare root is returned, with no
        // field bound and no listener attached.
        if (foundItem == null) {
            Activity act = getActivity();
            if (act != null) act.finish();
            return root;
        }
        provider = foundItem;

        providerKey = (arguments == null ? null : arguments.getString(LookupStrings.get(-186582302166271L)));

        {
            nameTitle = root.findViewById(R.id.provider_edit_name_title);
            nameValue = root.findViewById(R.id.provider_edit_name);

            ProviderClickListener nameClick = new ProviderClickListener(0, this);
            nameTitle.setOnClickListener(nameClick);
            nameValue.setOnClickListener(nameClick);

            // Only existing entries (with a key) show the editable name row.
            if (providerKey == null) {
                nameTitle.setVisibility(View.GONE);
                nameValue.setVisibility(View.GONE);
            }
        }
        {
            urlTitle = root.findViewById(R.id.provider_edit_url_title);
            urlValue = root.findViewById(R.id.provider_edit_url);

            ClickDispatcher6 urlClick = new ClickDispatcher6(0, this);
            urlTitle.setOnClickListener(urlClick);
            urlValue.setOnClickListener(urlClick);
        }

        {
            loginTitle = root.findViewById(R.id.provider_edit_login_title);
            loginValue = root.findViewById(R.id.provider_edit_login);
        }
        {
            passTitle = root.findViewById(R.id.provider_edit_pass_title);
            passValue = root.findViewById(R.id.provider_edit_pass);
        }

        {
            // Opens a dialog labelled with the provider's login override or the default resource,
            // prefilled with the shown login; SetTextAction takes the result.
            final class LoginPrompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public LoginPrompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    String prompt = provider.params.get(LookupStrings.get(-182261565066495L));
                    if (prompt == null) {
                        prompt = ResourceLookup.getString(R.string.provider_field_login, -182291629837567L);
                    }
                    InputDialog dialog = new InputDialog(prompt, false, 2);
                    InputDialog.setInitialText(dialog, loginValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new SetTextAction(ProviderEditFragment.this));
                    return kotlin.Unit.INSTANCE;
                }
            }
            LoginPrompt loginClick = new LoginPrompt();
            // Title and value share one prompt instance, so tapping either row opens the same
            // dialog.
            loginTitle.setOnClickListener(new ClickDispatcher3(0, loginClick));
            loginValue.setOnClickListener(new ClickDispatcher3(0, loginClick));
        }
        {
            final class PassPrompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public PassPrompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    // Same label rule as the login prompt, using the password override key and the
                    // password resource.
                    String passPrompt = provider.params.get(LookupStrings.get(-183550055255295L));
                    if (passPrompt == null) {
                        passPrompt = ResourceLookup.getString(R.string.provider_field_pass, -183575825059071L);
                    }
                    InputDialog dialog = new InputDialog(passPrompt, false, 2);
                    InputDialog.setInitialText(dialog, passValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new TitleTextUpdater(ProviderEditFragment.this));
                    return kotlin.Unit.INSTANCE;
                }
            }
            PassPrompt passClick = new PassPrompt();
            passTitle.setOnClickListener(new DirectoryClickHandler(0, passClick));
            passValue.setOnClickListener(new DirectoryClickHandler(0, passClick));
        }

        {
            tokenTitle = root.findViewById(R.id.provider_edit_token_title);
            tokenValue = root.findViewById(R.id.provider_edit_token);
        }
        {
            final class TokenPrompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public TokenPrompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    // The dialog label comes from resolveTokenText, the same source as the token
                    // row title.
                    String tokenText = resolveTokenText();
                    InputDialog dialog = new InputDialog(tokenText, false, 2);
                    InputDialog.setInitialText(dialog, tokenValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new TextSetter(ProviderEditFragment.this));
                    return kotlin.Unit.INSTANCE;
                }
            }
            TokenPrompt tokenClick = new TokenPrompt();
            tokenTitle.setOnClickListener(new SelectionClickListener(0, tokenClick));
            tokenValue.setOnClickListener(new SelectionClickListener(0, tokenClick));
        }

        {
            param1Title = root.findViewById(R.id.provider_edit_param1_title);
            param1Value = root.findViewById(R.id.provider_edit_param1);
        }
        {
            final class Param1Prompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public Param1Prompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    // The label is read from the title view at click time, so it shows whatever
                    // showFieldsForProvider last set there.
                    String param1Text = param1Title.getText().toString();
                    InputDialog dialog = new InputDialog(param1Text, false, 6);
                    InputDialog.setInitialText(dialog, param1Value.getText(), null, 2);
                    // The number passed to ParamInputCallback selects which of the three param
                    // fields receives the result.
                    dialog.show(requireActivity(), null, new ParamInputCallback(ProviderEditFragment.this, 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            Param1Prompt param1Click = new Param1Prompt();
            param1Title.setOnClickListener(new ActionClickListener2(0, param1Click));
            param1Value.setOnClickListener(new ActionClickListener2(0, param1Click));
        }

        {
            param2Title = root.findViewById(R.id.provider_edit_param2_title);
            param2Value = root.findViewById(R.id.provider_edit_param2);
        }
        {
            final class Param2Prompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public Param2Prompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    String param2Text = param2Title.getText().toString();
                    InputDialog dialog = new InputDialog(param2Text, false, 6);
                    InputDialog.setInitialText(dialog, param2Value.getText(), null, 2);
                    // Same flow as Param1Prompt, but routes the result to param slot 2.
                    dialog.show(requireActivity(), null, new ParamInputCallback(ProviderEditFragment.this, 2));
                    return kotlin.Unit.INSTANCE;
                }
            }
            Param2Prompt param2Click = new Param2Prompt();
            param2Title.setOnClickListener(new ViewClickDispatcher(0, param2Click));
            param2Value.setOnClickListener(new ViewClickDispatcher(0, param2Click));
        }

        {
            param3Title = root.findViewById(R.id.provider_edit_param3_title);
            param3Value = root.findViewById(R.id.provider_edit_param3);
        }
        {
            final class Param3Prompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public Param3Prompt() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    String param3Text = param3Title.getText().toString();
                    InputDialog dialog = new InputDialog(param3Text, false, 6);
                    InputDialog.setInitialText(dialog, param3Value.getText(), null, 2);
                    // Same flow as Param1Prompt, but routes the result to param slot 3.
                    dialog.show(requireActivity(), null, new ParamInputCallback(ProviderEditFragment.this, 3));
                    return kotlin.Unit.INSTANCE;
                }
            }
            Param3Prompt param3Click = new Param3Prompt();
            param3Title.setOnClickListener(new ClickHandler(1, param3Click));
            param3Value.setOnClickListener(new ClickDispatcher2(0, param3Click));
        }

        {
            serverTitle = root.findViewById(R.id.provider_edit_server_title);
            serverSpinner = root.findViewById(R.id.provider_edit_server);
        }

        {
            activeTitle = root.findViewById(R.id.provider_edit_active_title);
            activeIcon = root.findViewById(R.id.provider_edit_active);
            // Toggling counts as an edit, so it also shows the apply button.
            final class ActiveToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public ActiveToggle() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    // XOR with true flips the flag: true becomes false, false becomes true.
                    active ^= true;
                    activeIcon.setIcon(BitmapCache.activeIcon(active));
                    setApplyVisible(true);
                    return kotlin.Unit.INSTANCE;
                }
            }
            ActiveToggle activeClick = new ActiveToggle();
            activeTitle.setOnClickListener(new ClickDispatcher4(0, activeClick));
            activeIcon.setOnClickListener(new DispatchingActionClickListener(1, activeClick));
        }

        {
            tokenMoreView = root.findViewById(R.id.token_more);

            helpButton = root.findViewById(R.id.btn_help);
            // Shown only when the global help setting is enabled.
            helpButton.setVisibility(ActionMenus.Defaults.enableHelp ? View.VISIBLE : View.GONE);
            helpButton.setOnClickListener(new HelpClickListener(0, this));
        }

        applyButton = root.findViewById(R.id.apply_button);
        // MultiActionClickListener gets this fragment, so any save logic reads the current view
        // contents and the active flag.
        applyButton.setOnClickListener(new MultiActionClickListener(1, this));

        returnButton = root.findViewById(R.id.return_button);
        returnButton.setOnClickListener(new ReturnClickListener(0, this));

        // The order is required: bindProvider selects a server index in the adapter that
        // showFieldsForProvider installs.
        showFieldsForProvider();
        bindProvider();

        {
            // Styles the value views, the server title, the active icon and the buttons; the other
            // titles are not in the list and keep their layout style.
            List<View> views = (List<View>) kotlin.collections.CollectionsKt.listOf(new View[]{nameValue, urlValue, loginValue, passValue, tokenValue, param1Value, param2Value, param3Value, serverTitle, activeIcon, tokenMoreView, applyButton, returnButton, helpButton});
            for (final View v : views) {
                BitmapCache.applyStyle(v);
            }
        }

        // The content wrapper lookup is passed as a lambda, so ViewAnimations finds the view only
        // when it runs.
        final class ContentWrapperLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ContentWrapperLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return root.findViewById(R.id.content_wrapper);
            }
        }
        // Plays the entry animation on the content wrapper after all views are bound and styled.
        ViewAnimations.playScaleFadeIn(new ContentWrapperLookup());
        return root;
    }

    // With 0 neither checkAndSubmit default is substituted, so the caller's resolver and callback
    // are used as given.
    public static final int DEFAULT_FLAGS = 0;

    // Receives the name dialog's result, which it casts to String, shows it in the name field and
    // marks the screen as changed.
    public static final class NameInputCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProviderEditFragment fragment;

        @Override
        public final Object invoke(Object it) {
            String name = (String) it;
            fragment.nameValue.setText(name);
            fragment.setApplyVisible(true);
            return kotlin.Unit.INSTANCE;
        }

        public NameInputCallback(ProviderEditFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }

    // Receives the URL dialog's result, cleans it, shows it, then tries to recognise special input
    // formats; if none takes the input, it checks whether the host can be reached.
    public static final class UrlInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProviderEditFragment fragment;

        @Override
        public final Object invoke(Object it) {
            String filtered = (String) it;
            // Three literal, case-sensitive replacements are applied in sequence, each to the
            // output of the previous one.
            String newUrl = kotlin.text.StringsKt.replace(
                    kotlin.text.StringsKt.replace(
                            kotlin.text.StringsKt.replace(
                                    filtered, LookupStrings.get(-185010344135935L), LookupStrings.get(-185023229037823L), false
                            ), LookupStrings.get(-185031818972415L), LookupStrings.get(-185044703874303L), false
                    ), LookupStrings.get(-185048998841599L), LookupStrings.get(-185061883743487L), false
            );
            // The text is shown and apply is enabled before any recognition, so unrecognised input
            // still counts as a change.
            fragment.urlValue.setText(newUrl);
            fragment.setApplyVisible(true);
            boolean isHandler = false;
            // Provider-specific input formats are recognised before the generic host check.
            matching:
            if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.provider.name, LookupStrings.get(26))) {
                if (Pattern.compile(LookupStrings.get(-185122013285631L)).matcher(newUrl).matches()) {
                    // Flags 8 pass StreamUrlResolver as given and substitute NoOpNameAction for
                    // the null callback.
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185353941519615L), StreamUrlResolver.INSTANCE, null, 8);
                    isHandler = true;
                    break matching;
                }
                if (kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185392596225279L), false)) {
                    int colons = 0;
                    for (int i = 0; i < newUrl.length(); i++) {
                        if (newUrl.charAt(i) == ':') {
                            colons++;
                        }
                    }
                    // Only 2 or 3 colons qualify. Example: "x:y:z" has 2 colons and is submitted
                    // with UriInfoBinder; "x:y" with 1 colon falls through.
                    if (2 <= colons && colons < 4) {
                        ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185482790538495L), null, new UriInfoBinder(fragment), 4);
                        isHandler = true;
                        break matching;
                    }
                }
                // Input with no '/' and no '.' is treated as a provider name. The block always
                // leaves the chain, so a name with no match skips all later format checks but
                // still reaches the fallback.
                if (!kotlin.text.StringsKt.contains(newUrl, '/', false) && !kotlin.text.StringsKt.contains(newUrl, '.', false)) {
                    SettingItem matchedProvider = null;
                    for (SettingItem settingItem : SettingItem.registry.byName().values()) {
                        // Each registry name is rewritten with one replacement, then compared with
                        // the input ignoring case.
                        if (kotlin.text.StringsKt.equals(kotlin.text.StringsKt.replace(settingItem.name, LookupStrings.get(-185508560342271L), LookupStrings.get(-185517150276863L), false), newUrl, true)) {
                            matchedProvider = settingItem;
                            break;
                        }
                    }
                    if (matchedProvider != null) {
                        ProviderEditFragment.checkAndSubmit(fragment, newUrl, matchedProvider.name, null, new ProviderSelectAction(fragment), 4);
                        isHandler = true;
                    }
                    break matching;
                }
                if (kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185521445244159L), false)) {
                    int count = 0;
                    for (int i = 0; i < newUrl.length(); i++) {
                        // 58 is ':'; a MAC address holds exactly 5 colons.
                        if (kotlin.jvm.internal.Intrinsics.compare(newUrl.charAt(i), 58) == 0) {
                            count++;
                        }
                    }
                    // Exactly 5 colons are required. Any other count falls through to the next check.
                    if (count == 5) {
                        ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185538625113343L), null, new UrlInputHandlerAction(newUrl, fragment), 4);
                        isHandler = true;
                        break matching;
                    }
                }
                // All four substrings must be present. This branch and the name lookup in the else
                // branch both leave isHandler false, so the fallback and host check below still
                // run after they submit.
                if (kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185590164720895L), false)
                        && kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185624524459263L), false)
                        && kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185663179164927L), false)
                        && kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-185701833870591L), false)) {
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185740488576255L), null, new ParseUrlAction(newUrl, fragment), 4);
                } else {
                    // Look for a provider whose name, or one of its alternative names, matches the input.
                    String matchedName;
                    if (!AppFlags.restricted) {
                        Map<String, SettingItem> providers = SettingItem.registry.byName();
                        String key;
                        // The input is lowercased with the default locale, then compared exactly
                        // with names and then aliases, so a name with capitals matches only
                        // through an alias.
                        if (newUrl.length() == 0) {
                            key = newUrl;
                        } else {
                            key = newUrl.toLowerCase(java.util.Locale.getDefault());
                        }
                        SettingItem byName = null;
                        for (SettingItem settingItem : providers.values()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(settingItem.name, key)) {
                                byName = settingItem;
                                break;
                            }
                        }
                        if (byName != null) {
                            matchedName = byName.name;
                        } else {
                            SettingItem byAltName = null;
                            for (SettingItem settingItem : providers.values()) {
                                if (java.util.Arrays.asList(settingItem.aliases).contains(key)) {
                                    byAltName = settingItem;
                                    break;
                                }
                            }
                            if (byAltName != null) {
                                matchedName = byAltName.name;
                            } else {
                                matchedName = null;
                            }
                        }
                    } else {
                        // In restricted mode no name or alias lookup takes place.
                        matchedName = null;
                    }
                    if (matchedName != null) {
                        // Submits a fixed string instead of the typed text, with flags 12, so both
                        // defaults replace the null resolver and callback.
                        ProviderEditFragment.checkAndSubmit(fragment, LookupStrings.get(-185757668445439L), matchedName, null, null, 12);
                    }
                }
            }

            if (!isHandler) {
                String providerName;
                // The fallback applies only when the app is not restricted, the registry holds a
                // particular provider, and the input contains a particular substring.
                if (AppFlags.restricted || !SettingItem.registry.byName().containsKey(LookupStrings.get(-127895869033727L))
                        || !kotlin.text.StringsKt.contains(newUrl, LookupStrings.get(-127930228772095L), false)) {
                    providerName = null;
                } else {
                    providerName = LookupStrings.get(-127960293543167L);
                }
                if (providerName != null) {
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, providerName, null, null, 12);
                    isHandler = true;
                }
            }

            // Blank input, or input already handled, skips the reachability check.
            if (!isHandler && !kotlin.text.StringsKt.isBlank(newUrl)) {
                DomainCheckAction callback = new DomainCheckAction(fragment);
                // withScheme runs first so that Uri.parse can find a host in input typed without a
                // scheme.
                String hostname = Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, newUrl)).getHost();
                // When no host can be taken from the input, DomainCheckAction gets FALSE at once
                // instead of through a network check.
                if (hostname == null || kotlin.text.StringsKt.isBlank(hostname)) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    AppConfig.checkHost(100L, new HostReachability(hostname, callback));
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        public UrlInputHandler(ProviderEditFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }
}
