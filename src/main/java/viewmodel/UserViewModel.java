/*
 * Each getter reads the user from the account use case; a non-null argument first replaces that
 * one field, keeps the others from the stored user (or uid 0 and empty strings when none is
 * stored), and saves the rebuilt user before the field is returned.
 */
package viewmodel;

import app.user.entity.UserEntity;
import usecase.AccountUseCase;

/** The stored user's name, password and uuid; a value the page passes is stored first. */
public class UserViewModel {
    public final AccountUseCase accountUseCase;

    public UserViewModel(AccountUseCase accountUseCase) {
        this.accountUseCase = accountUseCase;
    }

    public String username(String value) {
        return field(0, value);
    }

    public String password(String value) {
        return field(1, value);
    }

    public String uuid(String value) {
        return field(2, value);
    }

    /**
     * which picks the field (0 username, 1 password, 2 uuid), and synchronized keeps one call's
     * read, rebuild and save from interleaving with another's. Example: password("x") with no
     * stored user saves (0, "", "x", "") and returns "x"; a null value with no user returns null.
     */
    private synchronized String field(int which, String value) {
        UserEntity user = accountUseCase.getUser();
        if (value != null) {
            int uid = user != null ? user.uid : 0;
            String username = which == 0 ? value : user != null ? user.username : "";
            String password = which == 1 ? value : user != null ? user.password : "";
            String uuid = which == 2 ? value : user != null ? user.uuid : "";
            user = new UserEntity(uid, username, password, uuid);
            accountUseCase.saveUser(user);
        }
        if (user == null) {
            return null;
        }
        return which == 0 ? user.username : which == 1 ? user.password : user.uuid;
    }
}
