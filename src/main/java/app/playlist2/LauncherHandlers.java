/*
 * Produces the list that ExternalPlayerLauncher.launchers caches: seven entries, each a looked-up
 * appId and package paired with a launcher style. In order they are extended extras, explicit
 * component, extended extras, plain extras, base, chooser and direct. The order is part of the
 * contract, because launchPlayer scans from the front for the new-task id and the preference and
 * falls back to the last entry, so moving the DirectLauncher changes the fallback.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;


public final class LauncherHandlers extends Lambda implements Function0 {
    public static final LauncherHandlers INSTANCE = new LauncherHandlers();

    public LauncherHandlers() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new ExternalPlayerLauncher.LauncherEntry[]{new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-75785030831359L), LookupStrings.get(-75819390569727L), new ExternalPlayerLauncher.ExtendedExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-75931059719423L), LookupStrings.get(-75948239588607L), new ExternalPlayerLauncher.ComponentLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-76021254032639L), LookupStrings.get(-76051318803711L), new ExternalPlayerLauncher.ExtendedExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-76167282920703L), LookupStrings.get(-76188757757183L), new ExternalPlayerLauncher.ExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-76287542004991L), LookupStrings.get(-76309016841471L), new ExternalPlayerLauncher.BaseLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-76416391023871L), LookupStrings.get(-76450750762239L), new ExternalPlayerLauncher.ChooserLauncher()), new ExternalPlayerLauncher.LauncherEntry(LookupStrings.get(-76455045729535L), LookupStrings.get(-76476520566015L), new ExternalPlayerLauncher.DirectLauncher())});
    }
}
