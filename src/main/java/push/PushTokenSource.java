package push;

import model.NotificationToken;

/** Where device push tokens are registered. */
public interface PushTokenSource {
    void registerToken(NotificationToken token);
}
