package app.config2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the config service's data: a list of encrypted config JSON strings. */
public final class ConfigListType extends TypeToken<List<String>> {
}
