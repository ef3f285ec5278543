package usecase;

import app.di.Container;
import app.user.entity.UserEntity;
import profile.ProfileClient;

/** The user's account; user.UserLocalSource is one. */
public interface AccountUseCase {
    /** The stored user, null when none. */
    UserEntity getUser();

    /** Stores the user, replacing the one with the same uid. */
    void saveUser(UserEntity user);

    /** The server's answer to the stored user's account check; null when the server refuses. */
    default String checkUser() {
        return Container.current().get(ProfileClient.class).checkUser(getUser());
    }
}
