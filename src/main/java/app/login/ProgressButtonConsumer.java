/*
 * Drives the login button state from an Rx stream, with the action code choosing the case. Code 0
 * receives the subscription's Disposable, ignores it and sets the button to loading. Any other
 * code receives a Throwable, re-enables the button and then publishes an ErrorResult through the
 * scroll renderer.
 */
package app.login;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.solronix.render.PlanScrollRenderer;
import app.solronix.render.PlanStateRenderer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.StateViewModel;

public final class ProgressButtonConsumer implements Consumer {
    public final int action;
    public final LoginViewModel owner;

    public ProgressButtonConsumer(LoginViewModel loginViewModel, int action) {
        this.action = action;
        this.owner = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                StateViewModel viewModel = this.owner;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setState(new ButtonStateResult(ProgressButton.ButtonState.LOADING), PlanStateRenderer.INSTANCE);
                return;
            }
            default: {
                StateViewModel viewModel = this.owner;
                Throwable error = (Throwable) obj;
                viewModel.getClass();
                // The button is enabled before the error state is set, so it is usable again by
                // the time the failure is shown.
                viewModel.setState(new ButtonStateResult(ProgressButton.ButtonState.ENABLED), PlanStateRenderer.INSTANCE);
                viewModel.setState(new ErrorResult(error), PlanScrollRenderer.INSTANCE);
                return;
            }
        }
    }
}
