package profiles;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user profile: the default profile (id 0) or one the user added (a random positive id). Its
 * settings are stored under its id; the default profile uses no key. pin is null when the
 * profile is not protected; iconKey names an entry of ProfileManager.iconMap.
 */
public final class ChannelItem implements java.io.Serializable {
    public final int id;
    public String name;
    public final boolean isDefault;
    public boolean active;
    public String pin;
    public String iconKey;

    public ChannelItem(int id, String name, boolean isDefault, boolean active, String pin, String iconKey) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.active = active;
        this.pin = pin;
        this.iconKey = iconKey;
    }

    /** The Kotlin default-argument form: bits 8 (pin) and 16 (iconKey) take null, bit 4 (active) false. */
    public ChannelItem(int id, String name, boolean isDefault, int mask) {
        this(id, name, isDefault, false, null, null);
    }

    public final String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", this.id);
            json.put("name", this.name);
            json.put("def", this.isDefault);
            json.put("active", this.active);
            if (this.pin != null) {
                json.put("pin", this.pin);
            }
            if (this.iconKey != null) {
                json.put("icon", this.iconKey);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ChannelItem fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            return new ChannelItem(json.getInt("id"), json.optString("name", ""), json.optBoolean("def"),
                    json.optBoolean("active"), json.has("pin") ? json.getString("pin") : null,
                    json.has("icon") ? json.getString("icon") : null);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final String toString() {
        return toJson();
    }
}
