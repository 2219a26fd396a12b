/*
 * Turns a login attempt response into a Single that pushes notification preferences to the server
 * and then re-emits that same response. One boolean drives both remote calls: it fills every
 * channel of the settings request and picks between the enable and disable endpoints. The two
 * calls run one after the other, each subscribed on the io scheduler.
 */
package app.account2;

import com.evnoto.openpay.data.entities.response.GeneralResponse;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.lodging.UserLoginAttemptResponse;
import request.EmptyRequest;
import request.NotificationSettingsRequest;
import rx.SingleExtensions;

public final class PaymentSyncMapper implements Function<UserLoginAttemptResponse, Single<UserLoginAttemptResponse>> {
    public final LoginAndNotificationsHolder owner;
    /**
     * One value sets all three notification channels and chooses the enable (true) or disable
     * (false) endpoint.
     */
    public final boolean forceRefresh;

    public PaymentSyncMapper(LoginAndNotificationsHolder owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Single<UserLoginAttemptResponse> apply(UserLoginAttemptResponse it) {
        LoginAndNotificationsHolder owner = this.owner;
        boolean forceRefresh = this.forceRefresh;
        AccountRepository repository = owner.accountRepository;
        // All three channel flags take the same boolean, so true yields (true, true, true).
        NotificationSettingsRequest.Channels channels = new NotificationSettingsRequest.Channels(forceRefresh, forceRefresh, forceRefresh);
        NotificationSettingsRequest settingsRequest = new NotificationSettingsRequest(new NotificationSettingsRequest.Settings(channels, 1));
        Single<GeneralResponse> toggleCall = forceRefresh
                ? repository.remoteDataSource.api.enableNotifications(new EmptyRequest())
                : repository.remoteDataSource.api.disableNotifications(new EmptyRequest());
        // concatArray subscribes these in array order, so the settings update finishes before the
        // toggle call starts; if the first call errors, the second never runs.
        CompletableSource[] sources = new CompletableSource[2];
        Single<?> settingsCall = SingleExtensions.prepare(repository.remoteDataSource.api.updateNotificationSettings(settingsRequest));
        sources[0] = Completable.fromSingle(settingsCall).subscribeOn(Schedulers.io());
        Single<?> preparedToggleCall = SingleExtensions.prepare(toggleCall);
        sources[1] = Completable.fromSingle(preparedToggleCall).subscribeOn(Schedulers.io());
        // Failures of either call are swallowed; the login response is passed on regardless.
        return Completable.concatArray(sources)
                .onErrorComplete()
                .toSingle(() -> it);
    }
}
