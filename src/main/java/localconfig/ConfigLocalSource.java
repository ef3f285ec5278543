package localconfig;

import com.quatanix.data.db.config.ConfigDatabase;

import java.util.List;

import usecase.TokenUseCase;

/** The device's stored configs, kept in the config database. */
public final class ConfigLocalSource implements TokenUseCase {
    public final ConfigDatabase database;

    public ConfigLocalSource(ConfigDatabase database) {
        this.database = database;
    }

    // The content of each stored config, in cid order.
    public List<String> getConfigs() {
        return database.readColumn("SELECT `content` FROM `config` ORDER BY `cid`");
    }

    // The content of the config with this cid, or null.
    public String getConfig(long id) {
        List<String> found = database.readColumn("SELECT `content` FROM `config` WHERE `cid` = ?", id);
        return found.isEmpty() ? null : found.get(0);
    }

    // Copies the config with this cid into the single default_config row (_cid 1).
    public void setDefaultConfig(long id) {
        database.openHelper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `default_config` (`_cid`,`config_id`,`content`) SELECT ?, `cid`, `content` FROM `config` WHERE `cid` = ?", new Object[] {1, id});
    }

    public String getDefaultConfig() {
        List<String> found = database.readColumn("SELECT `content` FROM `default_config` LIMIT 1");
        return found.isEmpty() ? null : found.get(0);
    }

    // The value of version row 1000 (written through VersionRecord), 0 when none is stored.
    public int getLocalVersion() {
        List<String> found = database.readColumn("SELECT `value` FROM `version` WHERE `vid` = ?", 1000);
        return found.isEmpty() ? 0 : Integer.parseInt(found.get(0));
    }
}
