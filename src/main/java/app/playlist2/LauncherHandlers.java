package app.playlist2;

import static strings.LookupStrings.lookup;

public final class LauncherHandlers extends qa.h_2 implements pa.a_2 {
    public static final LauncherHandlers INSTANCE = new LauncherHandlers();

    public LauncherHandlers() {
        super(0);
    }

    @Override
    public final Object k() {
        // Seven entries, each pairing an app id and a package with a handler. Lookups by app id in
        // launchPlayer take the first matching entry, so order matters.
        return b3.q_2.h(new ExternalPlayerLauncher.LauncherEntry[]{new ExternalPlayerLauncher.LauncherEntry(lookup(-75785030831359L), lookup(-75819390569727L), new ExternalPlayerLauncher.ExtendedExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-75931059719423L), lookup(-75948239588607L), new ExternalPlayerLauncher.ComponentLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-76021254032639L), lookup(-76051318803711L), new ExternalPlayerLauncher.ExtendedExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-76167282920703L), lookup(-76188757757183L), new ExternalPlayerLauncher.ExtrasLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-76287542004991L), lookup(-76309016841471L), new ExternalPlayerLauncher.BaseLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-76416391023871L), lookup(-76450750762239L), new ExternalPlayerLauncher.ChooserLauncher()), new ExternalPlayerLauncher.LauncherEntry(lookup(-76455045729535L), lookup(-76476520566015L), new ExternalPlayerLauncher.DirectLauncher())});
    }
}
