package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class CalendarSession extends PresetSource {

    public CalendarSession() {
        super(null);
    }
}
