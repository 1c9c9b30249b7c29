/*
 * Text-input callback that stores the entered value under the setting's name in the editor's
 * accounts map, then marks the editor changed with update(true).
 */
package studio.daldefen.ottnavigator;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import app.playlist2.SettingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PutEntryHandler extends Lambda implements Function1 {
    public final SettingItem setting;
    public final ProviderEditor<ProviderEditor.ProviderConfig> editor;

    @Override // pa.Function1
    public final Object invoke(Object o) {
        String str2 = (String) o;
        Map extraValues = this.editor.config.accounts;
        String key = this.setting.name;
        // Blank input is normalized through nullIfBlank before it is stored.
        String value = a5.StringUtils.nullIfBlank(str2);
        // Keeps the second part of an existing entry
        Pair previous = this.editor.config.accounts.get(this.setting.name);
        String secondValue = previous != null ? (String) previous.getSecond() : null;
        // Example: an existing pair ("a", "b") with input "x" becomes ("x", "b"); with no prior
        // entry the second part is null. put replaces the old pair for that key.
        extraValues.put(key, new Pair<>(value, secondValue));
        this.editor.update(true);
        return Unit.INSTANCE;
    }

    public PutEntryHandler(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor, SettingItem settingItem) {
        super(1);
        this.editor = providerEditor;
        this.setting = settingItem;
    }
}
