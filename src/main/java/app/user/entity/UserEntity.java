package app.user.entity;

/** A row of user. */
public final class UserEntity {
    public final int uid;
    public String username;
    public String password;
    public String uuid;

    // A new user; its fields are set before it is saved (all columns are NOT NULL).
    public UserEntity() {
        this(0, "", "", "");
    }

    public UserEntity(int uid, String username, String password, String uuid) {
        this.uid = uid;
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }
}
