package usecase;

import app.di.Container;
import app.user.entity.UserEntity;
import profile.ProfileClient;
import session.Session;

/** The user's account; user.UserLocalSource is one. */
public interface AccountUseCase {
    /** The stored user, null when none. */
    UserEntity getUser();

    /** Stores the user, replacing the one with the same uid. */
    void saveUser(UserEntity user);

    /** The server's answer to the stored user's account check; a refusal throws. An accepted check signs the user in. */
    default String checkUser() {
        UserEntity user = getUser();
        String answer = Container.current().get(ProfileClient.class).checkUser(user);
        Session.userId = user.username;
        return answer;
    }
}
