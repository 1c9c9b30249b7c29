package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class TimeShiftSession extends PresetSource {

    public TimeShiftSession() {
        super(null);
    }
}
