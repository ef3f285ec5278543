package app.config.json;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

import model.AppConfig;
import model.AppConfigList;

/** Parses one app config from JSON text; the list is model.AppConfigList's. */
public final class AppConfigJsonCompanion {
    // Text that is not a JSON object fails here.
    public AppConfigModel parseAppConfigJson(String json) {
        return new Gson().fromJson(JsonParser.parseString(json).getAsJsonObject(), AppConfigModel.class);
    }

    public AppConfigList createFromJsonArray(List<? extends AppConfig> configs) {
        return AppConfigList.Companion.createFromJsonArray(configs);
    }
}
