/*
 * Two-argument suspend block that runs ActionViewModel.checkUser and posts its answer into the
 * live data it was built with, returning Unit. create copies both the view model and the live data
 * into the new instance, so the copy writes to the same target, and invoke chains create with
 * invokeSuspend.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import viewmodel.ActionViewModel;

/** Suspend block that runs the user's account check and puts its answer in the given live data. */
public final class ObserveMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel viewModel;
    public final MutableLiveData result;

    public ObserveMessageAction(ActionViewModel viewModel, MutableLiveData result, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ObserveMessageAction(viewModel, result, completion);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        // setValue has to run on the main thread, so this block must be started there; the answer
        // replaces any earlier value held by the live data.
        result.setValue(viewModel.checkUser());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ObserveMessageAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
