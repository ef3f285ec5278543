package app.config.json;

/** An app config parsed from a stored row's content. */
public class AppConfigModel extends model.AppConfig {
}
