package model;

import java.util.List;

/** The app configs, read out by name: the main screen's layout HTML and the data limit in bytes (null: none). */
public final class AppConfigList {
    public static final AppConfigListCompanion Companion = new AppConfigListCompanion();
    public final String layout;
    public final Long dataLimit;

    AppConfigList(List<? extends AppConfig> configs) {
        String layout = null;
        Long dataLimit = null;
        for (AppConfig config : configs) {
            if ("layout".equals(config.name)) {
                layout = config.content;
            } else if ("data_limit".equals(config.name)) {
                dataLimit = Long.valueOf(config.content);
            }
        }
        this.layout = layout;
        this.dataLimit = dataLimit;
    }
}
