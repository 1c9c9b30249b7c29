/*
 * Receives the dialog's chosen collection and decides whether the provider's category setting must
 * be saved. It then rebuilds the provider menu in every case. A selection as large as the full
 * item list is saved through ReportTask, and a partial one through ExportTask carrying the chosen
 * names. Both tasks go through ProviderSettings.saveSettings.
 */
package app.actions4;

import java.util.Collection;
import java.util.List;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class CategorySelectionHandler extends Lambda implements Function2 {

    public final ProviderSettings $host;
    public final List<String> $newList;
    public final List<String> $oldList;

    public CategorySelectionHandler(List<String> oldList, List<String> newList, ProviderSettings providerSettings) {
        super(2);
        this.$oldList = oldList;
        this.$newList = newList;
        this.$host = providerSettings;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // Only the first argument is used for the decision; the second collection is cast but
        // never read.
        Collection<String> collection = (Collection) obj;
        Collection second = (Collection) other;
        LookupStrings.get(-226808965860607L);
        LookupStrings.get(-226843325598975L);
        // An empty selection, or one holding the same names as the previously saved list (compared
        // as sets, whatever collection type the dialog returns), schedules nothing.
        if (!collection.isEmpty() && !Intrinsics.areEqual(CollectionsKt.toSet(this.$oldList), CollectionsKt.toSet(collection))) {
            // Only sizes are compared here. Choosing all 5 of 5 items takes the ReportTask branch,
            // while choosing 3 of 5 hands those 3 names to ExportTask.
            if (collection.size() == this.$newList.size()) {
                this.$host.getClass();
                ProviderSettings.saveSettings(new ReportTask(this.$host));
            } else {
                ProviderSettings providerSettings = this.$host;
                providerSettings.getClass();
                ProviderSettings.saveSettings(new ExportTask(this.$host, collection));
            }
        }
        // Runs after either save branch and also when nothing was scheduled, so an empty or
        // unchanged selection still refreshes the menu.
        this.$host.buildMenu();
        return Unit.INSTANCE;
    }
}
