package app.config.json;

/** Holder of the app-config JSON helpers. */
public final class AppConfigJson {
    public static final AppConfigJsonCompanion Companion = new AppConfigJsonCompanion();
}
