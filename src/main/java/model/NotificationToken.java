package model;

/** A device's push token, registered for a user. */
public final class NotificationToken {
    public final String userId;
    public final String token;
    public final String device;

    public NotificationToken(String userId, String token, String device) {
        this.userId = userId;
        this.token = token;
        this.device = device;
    }
}
