package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import studio.daldefen.ottnavigator.App2;

/**
 * The app's stored records, one EpgMappingData each: watch history, view marks, the recent list,
 * the two reminder lists, the EPG mapping, the profile list and the studio wall's channel map.
 * Records of the active profile are kept apart from other profiles' (the profile list and the
 * channel map are shared). A record is kept in memory and written to the shared preferences
 * "records" when its content can be serialized.
 */
public enum Analytics {
    history(true), views(true), CACHE(true), PRIMARY(true), SECONDARY(true), categoryMap(true),
    instance(false), channelMap(false);

    public static final Analytics logger = instance;
    public static final Analytics INSTANCE = categoryMap;

    /** Whether the record belongs to a profile. */
    public final boolean perProfile;
    private final ConcurrentHashMap<String, EpgMappingData> loaded = new ConcurrentHashMap<>();

    Analytics(boolean perProfile) {
        this.perProfile = perProfile;
    }

    private String key() {
        String profile = this.perProfile ? AppContext.profileKey : null;
        return profile == null ? name() : name() + "@" + profile;
    }

    private static SharedPreferences prefs() {
        return App2.AppContextHolder.get().getSharedPreferences("records", Context.MODE_PRIVATE);
    }

    /** The record, or null when none was stored. */
    public final EpgMappingData get() {
        String key = key();
        EpgMappingData record = this.loaded.get(key);
        if (record == null) {
            record = read(key);
            if (record != null) {
                this.loaded.put(key, record);
            }
        }
        return record;
    }

    /** Replaces the record. */
    public final void send(EpgMappingData record) {
        String key = key();
        this.loaded.put(key, record);
        write(key, record);
    }

    public final void put(EpgMappingData record) {
        send(record);
    }

    public final void save(EpgMappingData record) {
        send(record);
    }

    public final void track(EpgMappingData record) {
        send(record);
    }

    public final void update(EpgMappingData record) {
        send(record);
    }

    private static void write(String key, EpgMappingData record) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(record.params != null ? new HashMap<>(record.params) : null);
            out.writeObject(record.payload instanceof Serializable ? record.payload : null);
            out.close();
            prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Content that cannot be serialized stays in memory only.
            prefs().edit().remove(key).apply();
        }
    }

    @SuppressWarnings("unchecked")
    private static EpgMappingData read(String key) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Map<String, String> params = (Map<String, String>) in.readObject();
            Object payload = in.readObject();
            in.close();
            return new EpgMappingData(null, params, payload, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Removes the record (of the active profile, for a per-profile record). */
    public final void clear() {
        String key = key();
        this.loaded.remove(key);
        prefs().edit().remove(key).apply();
    }
}
