package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class TimesharedRoutePlannerSource extends PresetSource {

    public TimesharedRoutePlannerSource() {
        super(null);
    }
}
