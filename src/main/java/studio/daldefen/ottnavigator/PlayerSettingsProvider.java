/*
 * Supplies a fresh one-element list holding a single SettingItem on each call. The item uses
 * ConfigFactory as its factory and carries a one-pair linked map. AppInitializer installs this
 * singleton as SettingItem's items supplier.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.MapsKt;
import strings.LookupStrings;
import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playlist2.SettingItem;

public final class PlayerSettingsProvider extends Lambda implements Function0 {
    public static final PlayerSettingsProvider INSTANCE = new PlayerSettingsProvider();

    public PlayerSettingsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Collections.singletonList(new SettingItem(LookupStrings.get(-245074895033L), LookupStrings.get(-283729600697L), 0, 0, ConfigFactory.INSTANCE, 2, null, null, MapsKt.linkedMapOf(new Pair<>(LookupStrings.get(-326679273657L), LookupStrings.get(-425463521465L))), null, null, null, 65228));
    }
}
