/*
 * Two-argument suspend block that finishes without suspending. create copies it with the caller's
 * continuation, invoke runs create and then invokeSuspend with Unit, and invokeSuspend rethrows
 * any failure carried in its incoming result before returning the repository that
 * TileViewModel.load builds from the tunnel's current state.
 */
package viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import viewmodel.TileViewModel;

/** Suspend block that reads the tile's state through its view model. */
public final class ActionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TileViewModel viewModel;

    public ActionLoader(TileViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActionLoader(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        return viewModel.load();
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActionLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
