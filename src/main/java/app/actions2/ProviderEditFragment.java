package app.actions2;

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
import app.actions4.UiUtils;
import app.actions4.ViewAnimations;
import app.defaults.Settings2;
import app.dialogs.InputDialog;
import app.lifecycle.BaseFragment;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import ac.ResourceLookup;
import app.state.PlaylistState;
import app.tasks.ScheduledTasks;
import app.textutil.StringUtils;
import settings.ActionMenus;
import wl.dair.iptv.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ProviderEditFragment extends BaseFragment {

    public SettingItem provider;
    public String providerKey;

    public @Override String getScreenName() {
        return LookupStrings.get(-197534468771071L);
    }

    public @Override int getLayoutRes() {
        return (UiUtils.isVertical(requireActivity()) ? R.layout.provider_edit_vertical : R.layout.provider_edit);
    }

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

    public View tokenMoreView;

    public View applyButton;
    public View returnButton;

    public View helpButton;

    // Bit 4 of flags swaps the resolver for DefaultCallback.INSTANCE, and bit 8 swaps the callback
    // for NoOpNameAction.INSTANCE. With flags 12 both defaults are used, so null may be passed for
    // either. Nothing is scheduled unless PlaylistState.name is null.
    public static void checkAndSubmit(ProviderEditFragment fragment, String urlOrInput, String selectedProvider, StreamUrlResolver resolver, pa.l_2 callback, int flags) {
        final pa.l_2 resolver1 = (flags & 4) != 0 ? DefaultCallback.INSTANCE : resolver;
        final pa.l_2 callback1 = (flags & 8) != 0 ? NoOpNameAction.INSTANCE : callback;
        if (PlaylistState.name == null) {
            ScheduledTasks.scheduleDelayed(new ConditionalSuggestAction(resolver1, urlOrInput, selectedProvider, fragment, callback1));
        }
    }

    // Requires the views from onCreateView and must run after showFieldsForProvider, because the
    // spinner selection below needs its adapter. A null providerKey means a new entry with no
    // stored item.
    public final void bindProvider() {
        PlaylistManager.PlaylistItem item;
        if (providerKey == null) {
            item = null;
        } else {
            int itemId = 0;
            try {
                // A key that is not a number leaves itemId at 0, so the lookup is made with id 0.
                itemId = Integer.parseInt(providerKey);
            } catch (NumberFormatException e) {
            }
            item = PlaylistManager.findItemById(itemId, false);
        }
        int selectedItemIndex;
        if (item != null) {
            // A new entry keeps the field default of true.
            active = item.active;
            nameValue.setText(item.name);
            urlValue.setText(item.url);
            loginValue.setText(item.login);
            passValue.setText(item.pass);

            {
                // The stored token is used when it is not empty. For hidden providers an empty
                // token falls back in order to the attribute, then the login if the ':' check on
                // it holds, then the default token for one provider name, and finally the stored
                // token.
                String resolvedToken;
                String ctoken = StringUtils.emptyToNull(item.token);
                if (ctoken != null) {
                    resolvedToken = item.token;
                } else if (item.getProvider().isHidden()) {
                    String param0 = item.attrs.get(LookupStrings.get(-196589575965951L));
                    resolvedToken = StringUtils.emptyToNull(param0);
                    if (resolvedToken == null) {
                        resolvedToken = (item.login != null && xa.n_2.F(item.login, ':') ? item.login : (b2.c_2.d(item.getProvider().name, LookupStrings.get(-196606755835135L)) ? Settings2.getDefaultToken() : item.token));
                    }
                } else {
                    resolvedToken = item.token;
                }
                tokenValue.setText(resolvedToken);
            }
            param1Value.setText(item.attrs.get(LookupStrings.get(-196928878382335L)));
            param2Value.setText(item.attrs.get(LookupStrings.get(-197006187793663L)));
            param3Value.setText(item.attrs.get(LookupStrings.get(-197070612303103L)));
        } else if (provider.isHidden()) {
            if (b2.c_2.d(provider.name, LookupStrings.get(-197135036812543L))) {
                tokenValue.setText(Settings2.getDefaultToken());
            }
        }

        // These two provider names always force a fixed server. That only affects the selection
        // when a stored item exists.
        String server = (item != null ? item.server : null);
        if (b2.c_2.d(provider.name, LookupStrings.get(-197251000929535L))) {
            server = LookupStrings.get(-197268180798719L);
        }
        if (b2.c_2.d(provider.name, LookupStrings.get(-197293950602495L))) {
            server = LookupStrings.get(-197315425438975L);
        }
        // Assigned only once so the listener below can capture it. The index comes from
        // provider.aliases but is used as a position in the spinner built from provider.keys, so
        // both arrays must keep the same order. -1 means the stored server was not found or there
        // is no item.
        selectedItemIndex = (item != null ? ga.e.I(server, provider.aliases) : -1);
        if (selectedItemIndex != -1) {
            serverSpinner.setSelection(selectedItemIndex);
        }
        // Picking a server other than the stored one enables the apply button.
        serverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public @Override void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position differs from -1, so for a new entry or an unknown server the first
                // selection callback already shows the apply button.
                if (position != selectedItemIndex) {
                    setApplyVisible(true);
                }
            }

            public @Override void onNothingSelected(AdapterView<?> parent) {
            }
        });

        activeIcon.setIcon(UiUtils.activeIcon(active));

        // New entries and file items start with the apply button shown. Other items show it only
        // after an edit.
        setApplyVisible(item == null || item.isFile());
    }

    // Label for the token field: the provider's own parameter if set, otherwise a fixed text for
    // hidden providers or the resource string. The token dialog uses the same method, so its
    // prompt always matches the label.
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

    // INVISIBLE rather than GONE keeps the button's space in the layout, so the other buttons do
    // not move when it toggles.
    public final void setApplyVisible(boolean visible) {
        applyVisible = visible;
        applyButton.setVisibility(this.applyVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public final void showFieldsForProvider() {
        // With no keys the spinner gets no adapter.
        if (!(provider.keys.length == 0)) {
            serverSpinner.setAdapter(new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, provider.keys));
        }
        {
            urlTitle.setVisibility((provider.flags & 1) == 1 ? View.VISIBLE : View.GONE);
            urlValue.setVisibility(urlTitle.getVisibility());

            loginTitle.setVisibility((provider.flags & 2) == 2 ? View.VISIBLE : View.GONE);
            String loginText = provider.params.get(LookupStrings.get(-193694768008447L));
            if (loginText == null) {
                loginText = ResourceLookup.getString(R.string.provider_field_login, -193724832779519L);
            }
            loginTitle.setText(loginText);
            loginValue.setVisibility(loginTitle.getVisibility());

            passTitle.setVisibility((provider.flags & 2) == 2 ? View.VISIBLE : View.GONE);
            String passText = provider.params.get(LookupStrings.get(-194158624476415L));
            if (passText == null) {
                passText = ResourceLookup.getString(R.string.provider_field_pass, -194184394280191L);
            }
            passTitle.setText(passText);
            passValue.setVisibility(passTitle.getVisibility());

            tokenTitle.setVisibility((provider.flags & 4) == 4 || provider.isHidden() ? View.VISIBLE : View.GONE);
            tokenTitle.setText(resolveTokenText());
            tokenValue.setVisibility(tokenTitle.getVisibility());

            // The parameter titles are given texts even though they stay hidden, because each
            // parameter dialog uses its title's current text as its prompt.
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
                // For non-hidden providers the parameter titles keep the text from the layout.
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
        // If the base class produced no view, there is nothing to wire.
        if (null == root) return null;

        Bundle arguments = getArguments();
        SettingItem foundItem = PlaylistManager.findProvider(PlaylistManager.INSTANCE, arguments != null ? arguments.getString(LookupStrings.get(-186543647460607L)) : null);

        // Returning early leaves every view field null. Nothing else in the fragment may run in
        // this state.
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

            // The name row only applies to an existing entry, so it is hidden when no key was
            // passed.
            if (providerKey == null) {
                nameTitle.setVisibility(View.GONE);
                nameValue.setVisibility(View.GONE);
            }
        }
        {
            urlTitle = root.findViewById(R.id.provider_edit_url_title);
            urlValue = root.findViewById(R.id.provider_edit_url);

            UrlClickListener urlClick = new UrlClickListener(0, this);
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
            // Each prompt opens an InputDialog prefilled with the field's current text, and its
            // callback writes the result back. The login prompt resolves its title the same way as
            // the login label.
            final class LoginPrompt extends qa.h_2 implements pa.l_2 {
                public LoginPrompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String prompt = provider.params.get(LookupStrings.get(-182261565066495L));
                    if (prompt == null) {
                        prompt = ResourceLookup.getString(R.string.provider_field_login, -182291629837567L);
                    }
                    InputDialog dialog = new InputDialog(prompt, false, 2);
                    InputDialog.setInitialText(dialog, loginValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new LoginInputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            LoginPrompt loginClick = new LoginPrompt();
            loginTitle.setOnClickListener(new LambdaClickListener(1, loginClick));
            loginValue.setOnClickListener(new LoginClickListener(0, loginClick));
        }
        {
            final class PassPrompt extends qa.h_2 implements pa.l_2 {
                public PassPrompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String passPrompt = provider.params.get(LookupStrings.get(-183550055255295L));
                    if (passPrompt == null) {
                        passPrompt = ResourceLookup.getString(R.string.provider_field_pass, -183575825059071L);
                    }
                    InputDialog dialog = new InputDialog(passPrompt, false, 2);
                    InputDialog.setInitialText(dialog, passValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new PassInputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            PassPrompt passClick = new PassPrompt();
            passTitle.setOnClickListener(new PassTitleClickListener(0, passClick));
            passValue.setOnClickListener(new PassClickListener(0, passClick));
        }

        {
            tokenTitle = root.findViewById(R.id.provider_edit_token_title);
            tokenValue = root.findViewById(R.id.provider_edit_token);
        }
        {
            final class TokenPrompt extends qa.h_2 implements pa.l_2 {
                public TokenPrompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String tokenText = resolveTokenText();
                    InputDialog dialog = new InputDialog(tokenText, false, 2);
                    InputDialog.setInitialText(dialog, tokenValue.getText(), null, 2);
                    dialog.show(requireActivity(), null, new TokenInputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            TokenPrompt tokenClick = new TokenPrompt();
            tokenTitle.setOnClickListener(new TokenTitleClickListener(0, tokenClick));
            tokenValue.setOnClickListener(new TokenClickListener(0, tokenClick));
        }

        {
            param1Title = root.findViewById(R.id.provider_edit_param1_title);
            param1Value = root.findViewById(R.id.provider_edit_param1);
        }
        {
            final class Param1Prompt extends qa.h_2 implements pa.l_2 {
                public Param1Prompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String param1Text = param1Title.getText().toString();
                    InputDialog dialog = new InputDialog(param1Text, false, 6);
                    InputDialog.setInitialText(dialog, param1Value.getText(), null, 2);
                    dialog.show(requireActivity(), null, new Param1InputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            Param1Prompt param1Click = new Param1Prompt();
            param1Title.setOnClickListener(new Param1TitleClickListener(0, param1Click));
            param1Value.setOnClickListener(new Param1ClickListener(0, param1Click));
        }

        {
            param2Title = root.findViewById(R.id.provider_edit_param2_title);
            param2Value = root.findViewById(R.id.provider_edit_param2);
        }
        {
            final class Param2Prompt extends qa.h_2 implements pa.l_2 {
                public Param2Prompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String param2Text = param2Title.getText().toString();
                    InputDialog dialog = new InputDialog(param2Text, false, 6);
                    InputDialog.setInitialText(dialog, param2Value.getText(), null, 2);
                    dialog.show(requireActivity(), null, new Param2InputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            Param2Prompt param2Click = new Param2Prompt();
            param2Title.setOnClickListener(new Param2TitleClickListener(0, param2Click));
            param2Value.setOnClickListener(new Param2ClickListener(0, param2Click));
        }

        {
            param3Title = root.findViewById(R.id.provider_edit_param3_title);
            param3Value = root.findViewById(R.id.provider_edit_param3);
        }
        {
            final class Param3Prompt extends qa.h_2 implements pa.l_2 {
                public Param3Prompt() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    String param3Text = param3Title.getText().toString();
                    InputDialog dialog = new InputDialog(param3Text, false, 6);
                    InputDialog.setInitialText(dialog, param3Value.getText(), null, 2);
                    dialog.show(requireActivity(), null, new Param3InputCallback(ProviderEditFragment.this));
                    return fa.h_2.a;
                }
            }
            Param3Prompt param3Click = new Param3Prompt();
            param3Title.setOnClickListener(new ClickHandler(1, param3Click));
            param3Value.setOnClickListener(new Param3ClickListener(0, param3Click));
        }

        {
            serverTitle = root.findViewById(R.id.provider_edit_server_title);
            serverSpinner = root.findViewById(R.id.provider_edit_server);
        }

        {
            activeTitle = root.findViewById(R.id.provider_edit_active_title);
            activeIcon = root.findViewById(R.id.provider_edit_active);
            final class ActiveToggle extends qa.h_2 implements pa.l_2 {
                public ActiveToggle() {
                    super(1);
                }

                @Override
                public final Object b(Object it) {
                    // Only flips the local state and reveals the apply button. Nothing is stored
                    // until apply is pressed.
                    active ^= true;
                    activeIcon.setIcon(UiUtils.activeIcon(active));
                    setApplyVisible(true);
                    return fa.h_2.a;
                }
            }
            ActiveToggle activeClick = new ActiveToggle();
            activeTitle.setOnClickListener(new ActiveTitleClickListener(0, activeClick));
            activeIcon.setOnClickListener(new DispatchingActionClickListener(1, activeClick));
        }

        {
            tokenMoreView = root.findViewById(R.id.token_more);

            helpButton = root.findViewById(R.id.btn_help);
            // The help button is only shown when help is enabled in the defaults.
            helpButton.setVisibility(ActionMenus.Defaults.enableHelp ? View.VISIBLE : View.GONE);
            helpButton.setOnClickListener(new HelpClickListener(0, this));
        }

        applyButton = root.findViewById(R.id.apply_button);
        applyButton.setOnClickListener(new MultiActionClickListener(1, this));

        returnButton = root.findViewById(R.id.return_button);
        returnButton.setOnClickListener(new ReturnClickListener(0, this));

        // Must stay in this order. bindProvider selects a spinner position, which needs the
        // adapter set here.
        showFieldsForProvider();
        bindProvider();

        {
            // Styling runs after binding, so it applies to views that already hold their values.
            List<View> views = (List<View>) b3.q_2.h(new View[]{nameValue, urlValue, loginValue, passValue, tokenValue, param1Value, param2Value, param3Value, serverTitle, activeIcon, tokenMoreView, applyButton, returnButton, helpButton});
            for (final View v : views) {
                UiUtils.applyStyle(v);
            }
        }

        // The content wrapper is looked up only when the animation asks for it.
        final class ContentWrapperLookup extends qa.h_2 implements pa.a_2 {
            public ContentWrapperLookup() {
                super(0);
            }

            @Override
            public final Object k() {
                return root.findViewById(R.id.content_wrapper);
            }
        }
        ViewAnimations.playScaleFadeIn(new ContentWrapperLookup());
        return root;
    }

    public static final int DEFAULT_FLAGS = 0;
}
