package remoteconfig;

/** app.config2.ConfigDataSource under a second name. */
public interface ConfigDataSource extends app.config2.ConfigDataSource {
}
