/*
 * A two-argument suspend lambda for QSTileService: invoke creates a fresh copy bound to the given
 * continuation and runs it, which reads the tunnel's tile state from the container and wraps it in
 * a TileRepository. It has no suspension points, so it finishes in one step.
 */
package tileservice;

import app.di.Container;
import com.quatanix.presenter.services.QSTileService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tiles.TileRepository;
import tunnel.Tunnel;

/** Suspend block that reads the tunnel's state for the tile service. */
public final class TileRepositoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QSTileService service;

    public TileRepositoryLoader(QSTileService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TileRepositoryLoader(service, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        return new TileRepository(Container.current().get(Tunnel.class).currentState());
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TileRepositoryLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
