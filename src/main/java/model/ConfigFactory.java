package model;

import com.google.gson.Gson;

/** Makes a Config from its JSON. */
public final class ConfigFactory {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public Config create(String json) {
        return new Gson().fromJson(json, Config.class);
    }
}
