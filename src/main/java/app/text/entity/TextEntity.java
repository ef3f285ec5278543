package app.text.entity;

/** A row of text; an id of 0 lets SQLite assign one. */
public final class TextEntity {
    public final int id;
    public final String label;
    public final String value;

    public TextEntity(int id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }
}
