// Stand-in for Gson under another name (class first in fromJson): hands on to com.google.gson.Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

public final class JsonMapper {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(JsonObject.class,
            (JsonDeserializer<JsonObject>) (json, type, context) -> new JsonObject(json.getAsJsonObject())).create();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
