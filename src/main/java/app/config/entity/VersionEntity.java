package app.config.entity;

/** A row of version in dt_app_config.db. */
public final class VersionEntity {
    public final int vid;
    public final int value;

    public VersionEntity(int vid, int value) {
        this.vid = vid;
        this.value = value;
    }
}
