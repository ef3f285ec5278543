package usecase;

import java.util.List;

/** The device's stored configs; localconfig.ConfigLocalSource is one. */
public interface TokenUseCase {
    List<?> getConfigs();

    /** The config with this id, null when none. */
    Object getConfig(long id);

    /** The default config, null when none. */
    Object getDefaultConfig();

    void setDefaultConfig(long id);

    /** The stored configs' version. */
    int getLocalVersion();
}
