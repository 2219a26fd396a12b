/*
 * Handles clicks on the identity confirmation screen. Kind 0 navigates to a
 * BiometricSettingNavigation; any other kind builds the identity document from the form and starts
 * verification. Verification is composed as a Single: the verify result is flat-mapped through the
 * user state, observed on the main thread, sets the button to loading on subscribe, and ends in an
 * observer whose success and error handlers update the view model. The subscription is added to
 * the view model's disposables.
 */
package app.identity;

import android.view.View;

import app.account3.IdentityInfo;
import app.address.SubscribeHandler;
import bindings.VisibilityBindingAdapter;
import presentation.biometricsetting.BiometricSettingNavigation;
import rx.android.UiSchedulers;
import rx.core.Single;
import rx.observers.CallbackObserver;
import rx.single.CallbackSingle;
import rx.single.DoOnSubscribeSingle;
import rx.single.FlatMapSingle;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final ConfirmYourIdentityFragment owner;

    public ClickDispatcher(ConfirmYourIdentityFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmYourIdentityFragment fragment = owner;
                fragment.getViewModel().liveNavigator.navigate(new BiometricSettingNavigation(2));
                return;
            }
            default: {
                ConfirmYourIdentityFragment fragment = owner;
                ProfileFormViewModel viewModel = fragment.getViewModel();
                IdentityInfo identityInfo = viewModel.buildDocument();
                // A null document ends the click without starting verification.
                if (identityInfo == null) {
                    return;
                }
                Single identityResult = viewModel.verifyIdentityInteractor.verify(identityInfo);
                IdentityResultHandler resultHandler = new IdentityResultHandler(viewModel);

                // As a Function, IdentityResultHandler maps each verification result to a Single
                // built from the user state, and observeOn moves the later steps and handlers to
                // the main thread.
                Single observed = new FlatMapSingle<>(identityResult, resultHandler)
                        .observeOn(UiSchedulers.main());
                ButtonStateConsumer loadingConsumer = new ButtonStateConsumer(viewModel, 1);
                // This kind 1 consumer sets the button to LOADING when the chain is subscribed.
                DoOnSubscribeSingle subscribed = new DoOnSubscribeSingle<>(observed, loadingConsumer);
                SubscribeHandler subscribeHandler = new SubscribeHandler(viewModel, 1);
                Single withHandler = new CallbackSingle<>(subscribed, subscribeHandler);

                IdentityResultHandler successHandler = new IdentityResultHandler(viewModel);
                ButtonStateConsumer errorConsumer = new ButtonStateConsumer(viewModel, 2);
                // Success goes to IdentityResultHandler.accept; errors go to ButtonStateConsumer
                // kind 2, which re-enables the button and publishes a FailureState.
                CallbackObserver observer = new CallbackObserver<>(successHandler, errorConsumer);
                withHandler.subscribe(observer);
                // Adding the observer to the view model's disposables lets it be disposed together
                // with them.
                VisibilityBindingAdapter.addTo(observer, viewModel.disposables);
                return;
            }
        }
    }
}
