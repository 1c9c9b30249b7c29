package app.iptv.provider;

/** A preset service of the provider list (see PresetSource). */
public final class ReminderSession extends PresetSource {

    public ReminderSession() {
        super(null);
    }
}
