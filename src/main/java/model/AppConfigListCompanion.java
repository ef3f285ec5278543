package model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/** Makes app config entries from JSON and the list from its entries. */
public final class AppConfigListCompanion {
    public AppConfig parseAppConfigJson(JsonObject json) {
        return new Gson().fromJson(json, AppConfig.class);
    }

    public AppConfigList createFromJsonArray(List<? extends AppConfig> configs) {
        return new AppConfigList(configs);
    }
}
