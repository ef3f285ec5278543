package domain;

/** The config service's client (ConfigClient) under another name. */
public interface ConfigApi extends remoteconfig.ConfigDataSource {
}
