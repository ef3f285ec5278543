// Stand-in for Gson's JsonObject under a renamed API: each call hands on to com.google.gson.JsonObject.
package json;

public final class JsonObject {
    private final com.google.gson.JsonObject value;

    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject value) {
        this.value = value;
    }

    public void addNumberProperty(String name, Number number) {
        value.addProperty(name, number);
    }

    public void addStringProperty(String name, String string) {
        value.addProperty(name, string);
    }

    public void add(String name, JsonObject object) {
        value.add(name, object.value);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
