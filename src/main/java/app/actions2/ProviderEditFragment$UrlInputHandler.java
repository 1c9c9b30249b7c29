package app.actions2;

import strings.LookupStrings;
import android.net.Uri;

import java.util.Map;
import java.util.regex.Pattern;

import app.actions4.HostReachability;
import app.actions4.UpdateHelper;
import app.format.LookupConcat;
import app.playlist2.SettingItem;
import app.core.AppConfig;
import studio.daldefen.ottnavigator.AppFlags;

/**
 * Handles text entered for the URL. It first normalises and shows the value, then tries the
 * recognisers in order. The first one that claims the input schedules checkAndSubmit. Input that
 * nobody claims goes to the host check at the end.
 */
public final class ProviderEditFragment$UrlInputHandler extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    @Override
    public final Object b(Object it) {
        String filtered = (String) it;
        // Three replacements run in order, and each one works on the result of the previous one.
        String newUrl = xa.i_2.A(
                xa.i_2.A(
                        xa.i_2.A(
                                filtered, LookupStrings.get(-185010344135935L), LookupStrings.get(-185023229037823L), false
                        ), LookupStrings.get(-185031818972415L), LookupStrings.get(-185044703874303L), false
                ), LookupStrings.get(-185048998841599L), LookupStrings.get(-185061883743487L), false
        );
        fragment.urlValue.setText(newUrl);
        fragment.setApplyVisible(true);
        boolean isHandler = false;
        // Provider-specific input formats are recognised before the generic host check.
        matching:
        if (b2.c_2.d(fragment.provider.name, LookupStrings.get(26))) {
            if (Pattern.compile(LookupStrings.get(-185122013285631L)).matcher(newUrl).matches()) {
                ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185353941519615L), StreamUrlResolver.INSTANCE, null, 8);
                isHandler = true;
                break matching;
            }
            if (xa.n_2.E(newUrl, LookupStrings.get(-185392596225279L), false)) {
                int colons = 0;
                for (int i = 0; i < newUrl.length(); i++) {
                    if (newUrl.charAt(i) == ':') {
                        colons++;
                    }
                }
                // Only 2 or 3 colons are accepted. For example, "a:b:c" has 2 and is claimed,
                // while "a:b:c:d:e" has 4 and falls through.
                if (2 <= colons && colons < 4) {
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185482790538495L), null, new UriInfoBinder(fragment), 4);
                    isHandler = true;
                    break matching;
                }
            }
            if (!xa.n_2.F(newUrl, '/') && !xa.n_2.F(newUrl, '.')) {
                SettingItem matchedProvider = null;
                for (SettingItem settingItem : SettingItem.registry.byName().values()) {
                    if (xa.i_2.w(xa.i_2.A(settingItem.name, LookupStrings.get(-185508560342271L), LookupStrings.get(-185517150276863L), false), newUrl)) {
                        matchedProvider = settingItem;
                        break;
                    }
                }
                if (matchedProvider != null) {
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, matchedProvider.name, null, new ProviderSelectAction(fragment), 4);
                    isHandler = true;
                }
                // This branch always ends the block, even without a match. The input then goes on
                // to the fallback and the host check with isHandler still false.
                break matching;
            }
            if (xa.n_2.E(newUrl, LookupStrings.get(-185521445244159L), false)) {
                int count = 0;
                for (int i = 0; i < newUrl.length(); i++) {
                    if (b2.c_2.e(newUrl.charAt(i), 58) >= 0) {
                        count++;
                    }
                }
                // Exactly 5 counted characters are required. Any other count falls through to the
                // next check.
                if (count == 5) {
                    ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185538625113343L), null, new UrlInputHandlerAction(newUrl, fragment), 4);
                    isHandler = true;
                    break matching;
                }
            }
            // All four checks must hold. Neither this branch nor the name lookup sets isHandler,
            // so the later checks still run for this input.
            if (xa.n_2.E(newUrl, LookupStrings.get(-185590164720895L), false)
                    && xa.n_2.E(newUrl, LookupStrings.get(-185624524459263L), false)
                    && xa.n_2.E(newUrl, LookupStrings.get(-185663179164927L), false)
                    && xa.n_2.E(newUrl, LookupStrings.get(-185701833870591L), false)) {
                ProviderEditFragment.checkAndSubmit(fragment, newUrl, LookupStrings.get(-185740488576255L), null, new UriScanner(newUrl, fragment), 4);
            } else {
                // Look for a provider whose name, or one of its alternative names, matches the input.
                String matchedName;
                // In restricted mode no lookup by name is made.
                if (!AppFlags.restricted) {
                    Map<String, SettingItem> providers = SettingItem.registry.byName();
                    String key;
                    // Empty input is used as the key unchanged.
                    if (newUrl.length() == 0) {
                        key = newUrl;
                    } else {
                        key = LookupConcat.wrap(-127625286094079L, newUrl, -127681120668927L);
                    }
                    SettingItem byName = null;
                    for (SettingItem settingItem : providers.values()) {
                        if (b2.c_2.d(settingItem.name, key)) {
                            byName = settingItem;
                            break;
                        }
                    }
                    if (byName != null) {
                        matchedName = byName.name;
                    } else {
                        SettingItem byAltName = null;
                        for (SettingItem settingItem : providers.values()) {
                            if (settingItem.altNames.contains(key)) {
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
                    matchedName = null;
                }
                if (matchedName != null) {
                    ProviderEditFragment.checkAndSubmit(fragment, LookupStrings.get(-185757668445439L), matchedName, null, null, 12);
                }
            }
        }

        if (!isHandler) {
            String providerName;
            // In restricted mode, or when this provider is not registered, the fallback is
            // skipped.
            if (AppFlags.restricted || !SettingItem.registry.byName().containsKey(LookupStrings.get(-127895869033727L))
                    || !xa.n_2.E(newUrl, LookupStrings.get(-127930228772095L), false)) {
                providerName = null;
            } else {
                providerName = LookupStrings.get(-127960293543167L);
            }
            if (providerName != null) {
                ProviderEditFragment.checkAndSubmit(fragment, newUrl, providerName, null, null, 12);
                isHandler = true;
            }
        }

        // Claimed input and input that fails this check are not checked for a host. A URL without
        // a usable host reports false at once instead of being checked.
        if (!isHandler && !xa.i_2.x(newUrl)) {
            DomainCheckAction callback = new DomainCheckAction(fragment);
            String hostname = Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, newUrl)).getHost();
            if (hostname == null || xa.i_2.x(hostname)) {
                callback.b(Boolean.FALSE);
            } else {
                AppConfig.checkHost(Integer.valueOf(100).longValue(), new HostReachability(hostname, callback));
            }
        }
        return fa.h_2.a;
    }

    public ProviderEditFragment$UrlInputHandler(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
