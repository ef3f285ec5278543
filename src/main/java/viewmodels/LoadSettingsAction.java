/*
 * Wraps SettingsViewModel.load as a two-argument suspend block that completes without suspending.
 * invoke builds a fresh copy bound to the caller's continuation through create, then runs
 * invokeSuspend with Unit. invokeSuspend rethrows a failed incoming result and otherwise returns
 * whatever load gives as the block's value.
 */
package viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import viewmodel.SettingsViewModel;

/** Suspend block that loads the settings and gives their live data. */
public final class LoadSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public LoadSettingsAction(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadSettingsAction(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        return viewModel.load();
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadSettingsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
