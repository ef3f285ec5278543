package app.config;

/** The stored app configs (DatabaseHolder). */
public interface ConfigSource extends repository.AppConfigDataSource {
}
