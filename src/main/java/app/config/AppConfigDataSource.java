package app.config;

/** Where AppConfigRepository's configs are kept. */
public interface AppConfigDataSource {
}
