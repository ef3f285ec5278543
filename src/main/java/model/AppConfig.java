package model;

/** One app config entry (as in app_config.json and the app_config table): a named content. */
public class AppConfig {
    public int id;
    public String name;
    public String content;
}
