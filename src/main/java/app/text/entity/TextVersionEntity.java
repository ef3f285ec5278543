package app.text.entity;

/** A row of version beside the text table. */
public final class TextVersionEntity {
    public final int vid;
    public final int value;

    public TextVersionEntity(int vid, int value) {
        this.vid = vid;
        this.value = value;
    }
}
