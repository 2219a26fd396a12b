/*
 * Callback that receives a Long and, when it is non-zero, logs in and then loads the session for a
 * signup view model. The login request is chained with the wrapped session load, observed on the
 * main scheduler and handled by an AddressFlowAction of kind 3. Completion runs RequestRunnable
 * kind 0, which goes on to fetch the account state, while an error reaches ResultConsumer kind 0
 * to re-enable the button and show a failure snackbar. A zero value only null-checks the view
 * model.
 */
package paymentui;

import app.account.LoginGateway;

import app.account3.DeviceInfoRequest;

import app.address.AddressFlowAction;

import bindings.VisibilityBindingAdapter;

import callbacks.Consumer2;

import completionops.ChainedCompletion;

import completionops.HandledCompletion;

import completionops.RequestCompletion;

import completionops.ScheduledCompletion;

import completionops.WrappedCompletion;

import observers.CallbackCompletionObserver;

import reactive.CompletionSource;

import runtime.NullChecks;

import schedulers.MainScheduler;

import schedulers.TaskScheduler;

import textutil.Texts;

public final class SessionConsumer implements Consumer2 {

    public final SignupViewModel owner;
    public final boolean $forceRefresh;

    public SessionConsumer(SignupViewModel signupViewModel, boolean forceRefresh) {
        this.owner = signupViewModel;
        this.$forceRefresh = forceRefresh;
    }

    @Override
    public final void accept(Object obj) {
        SignupViewModel this$0 = this.owner;
        boolean forceRefresh = this.$forceRefresh;
        Long it = (Long) obj;
        NullChecks.checkValue(it, "it");
        // Zero is the only value that skips the request: 0L falls through to the getClass call,
        // while 1L or -5L both start the login.
        if (it.longValue() != 0) {
            LoginGateway loginGateway = this$0.loginGateway;
            String email = this$0.email;
            // String.valueOf turns a null field value into the text "null" instead of throwing,
            // and the result is trimmed before being sent.
            String password = Texts.trim(String.valueOf(this$0.passwordField.text.getValue())).toString();
            this$0.appInfo.getVersion();
            String model = this$0.deviceInfo.getModel();
            String osVersion = this$0.deviceInfo.getOsVersion();
            this$0.deviceInfo.getPlatform();
            RequestCompletion loginRequest = loginGateway.login(email, password, "6.1.1-20221123.1", new DeviceInfoRequest(model, osVersion, "Android"));
            CompletionSource sessionLoad = this$0.sessionSource.load(forceRefresh);
            WrappedCompletion wrappedSession = new WrappedCompletion(sessionLoad);
            // The login request is passed first and the session load second.
            ChainedCompletion chained = new ChainedCompletion(loginRequest, wrappedSession);
            TaskScheduler mainThread = MainScheduler.get();
            ScheduledCompletion observed = new ScheduledCompletion(chained, mainThread);
            AddressFlowAction flowAction = new AddressFlowAction(this$0, 3);
            CompletionSource flatMap = new HandledCompletion(observed, flowAction);
            CallbackCompletionObserver subscribeWith = new CallbackCompletionObserver(new RequestRunnable(this$0, 0), new ResultConsumer(this$0, 0));
            flatMap.subscribe(subscribeWith);
            // The observer joins the view model's disposables after subscribing, alongside its
            // other subscriptions.
            VisibilityBindingAdapter.addDisposable(subscribeWith, this$0.disposables);
            return;
        }
        // Reached only for zero; getClass() throws NullPointerException if the view model is null,
        // and nothing else happens.
        this$0.getClass();
    }
}
