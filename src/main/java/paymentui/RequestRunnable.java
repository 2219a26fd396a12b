/*
 * Runs one of two actions on a SignupViewModel, chosen by kind: kind 0 fetches the account state
 * on the main scheduler and subscribes to the result, and any other kind sets the button state to
 * ENABLED. The fetch path schedules a kind-1 instance of this class to run after the fetch
 * terminates, so the second branch serves as the fetch's cleanup step.
 */
package paymentui;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.signup.handlers.ButtonStateHandler;

import bindings.VisibilityBindingAdapter;

import callbacks.RunAction;

import observers.ConsumerValueObserver;

import reactive.ValueSource;

import runtime.NullChecks;

import schedulers.MainScheduler;

import valueops.ValueAfterTerminate;

import valueops.ValueOnSubscribe;

import viewmodel.StateViewModel;

public final class RequestRunnable implements RunAction {

    /**
     * Selects the branch in run(): 0 starts the fetch, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final SignupViewModel owner;

    public RequestRunnable(SignupViewModel signupViewModel, int kind) {
        this.kind = kind;
        this.owner = signupViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SignupViewModel owner = this.owner;
                ValueSource myAddress = owner.repository.fetchAccountState().observeOn(MainScheduler.get());
                ValueOnSubscribe doOnSubscribe = new ValueOnSubscribe<>(myAddress, new ProgressConsumer(owner, 0));
                // The fetch chain reuses this class with kind 1, so the button is re-enabled once
                // the source terminates.
                ValueSource doAfterTerminate = new ValueAfterTerminate<>(doOnSubscribe, new RequestRunnable(owner, 1));
                ConsumerValueObserver subscribeWith = new ConsumerValueObserver<>(new ResultConsumer(owner, 1), new ProgressConsumer(owner, 1));
                doAfterTerminate.subscribe(subscribeWith);
                // Adding the observer to owner.disposables ties the subscription to the view
                // model's disposable set.
                VisibilityBindingAdapter.addDisposable(subscribeWith, owner.disposables);
                return;
            default:
                StateViewModel this$0 = this.owner;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.setState(new ButtonStateAction(ProgressButton.ButtonState.ENABLED), ButtonStateHandler.instance);
                return;
        }
    }
}
