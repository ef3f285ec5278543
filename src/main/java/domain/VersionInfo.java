package domain;

/** The config service's version, with its release notes and image. */
public final class VersionInfo {
    public final String notes;
    public final String image;
    public final int version;

    public VersionInfo(String notes, String image, int version) {
        this.notes = notes;
        this.image = image;
        this.version = version;
    }
}
