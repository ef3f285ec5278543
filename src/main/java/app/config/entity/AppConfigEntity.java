/*
 * Holds one immutable app config row: its name, its content text and its integer id.
 */
package app.config.entity;

/** A row of app_config. */
public final class AppConfigEntity {
    public final String name;
    public final String content;
    public final int id;

    public AppConfigEntity(String name, String content, int id) {
        this.name = name;
        this.content = content;
        this.id = id;
    }
}
