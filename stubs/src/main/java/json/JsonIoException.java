// Stand-in for Gson's JsonIOException (final in Gson) under another name.
package json;

import com.google.gson.JsonParseException;

public final class JsonIoException extends JsonParseException {
    public JsonIoException(String message) {
        super(message);
    }
}
