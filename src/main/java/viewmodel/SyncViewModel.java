package viewmodel;

import app.di.Container;
import push.PushTokenStore;
import usecase.AccountUseCase;

/** The user model the main screen gets: the container's stored user, with the push token store. */
public class SyncViewModel extends UserViewModel {
    public final PushTokenStore pushTokenStore;

    public SyncViewModel(PushTokenStore pushTokenStore) {
        super(Container.current().get(AccountUseCase.class));
        this.pushTokenStore = pushTokenStore;
    }
}
