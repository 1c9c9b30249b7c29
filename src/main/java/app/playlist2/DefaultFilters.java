/*
 * A singleton zero-argument function that builds a new two-element list of PreferenceItem entries
 * on every call. The entries are wired to callback singletons from this package and others, so
 * callers never share item instances.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions3.UpdateLabelFunction;
import settings.PreferenceItem;

public final class DefaultFilters extends Lambda implements Function0 {
    public static final DefaultFilters INSTANCE = new DefaultFilters();

    public DefaultFilters() {
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The first item reads AppUpdater.reminderPrefs. The second item is given
        // ResultHandler.INSTANCE, which starts an AppUpdater for the activity of the ActionContext
        // it receives.
        return CollectionsKt.listOf(new PreferenceItem[]{new PreferenceItem(false, ChannelNameMapper.instance, null, null, ResultCodeFactory.instance, null, null, null, AppUpdater.reminderPrefs, SupportedLanguagesMap.instance, null, null, ShouldShowChannelPicker.instance, null, null, null, false, null, false, false, false, 4189421), new PreferenceItem(false, UpdateLabelFunction.INSTANCE, null, null, DefaultSettingsFactory.INSTANCE, null, null, null, null, null, null, null, null, null, null, ResultHandler.INSTANCE, false, null, false, false, false, 4161517)});
    }
}
