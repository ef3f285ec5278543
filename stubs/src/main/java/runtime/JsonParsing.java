// Stand-in for Gson's JsonParser under another name.
package runtime;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class JsonParsing {
    public static JsonElement parseJson(String json) {
        return JsonParser.parseString(json);
    }
}
