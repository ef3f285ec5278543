package profile;

import com.google.gson.Gson;

/** Makes a Profile from its JSON. */
public final class ProfileFactory {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public Profile create(String json) {
        return new Gson().fromJson(json, Profile.class);
    }
}
