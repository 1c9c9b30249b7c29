/*
 * Stores an edited text value as the second half of the accounts pair for one SettingItem, then
 * saves with save(true).
 */
package studio.daldefen.ottnavigator;

import app.playlist2.SettingItem;

import kotlin.Pair;
import kotlin.Unit;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StoreValueAction extends Lambda implements Function1 {
    public final SettingItem key;
    public final ProviderEditor<ProviderEditor.ProviderConfig> settings;

    public StoreValueAction(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor, SettingItem settingItem) {
        super(1);
        this.settings = providerEditor;
        this.key = settingItem;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ProviderEditor.ProviderConfig config = this.settings.config;
        HashMap storedPairs = config.accounts;
        String str2 = this.key.name;
        Pair pair = (Pair) storedPairs.get(str2);
        // The first half of any existing pair is kept. With no entry yet, the new pair starts with
        // null.
        String first = pair != null ? (String) pair.getFirst() : null;
        // A blank input is stored as null. Example: ("a", "x") with input "  " becomes ("a",
        // null).
        String value = a5.StringUtils.nullIfBlank(str);
        storedPairs.put(str2, new Pair<>(first, value));
        this.settings.save(true);
        return Unit.INSTANCE;
    }
}
