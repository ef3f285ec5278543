package app.version.entity;

/** A row of version in dt_config.db. */
public final class VersionRecord {
    public final int vid;
    public final int value;

    public VersionRecord(int vid, int value) {
        this.vid = vid;
        this.value = value;
    }
}
