/*
 * Loads the user's cached profile, spreads its fields over LiveData holders that a screen can
 * observe, and fetches upcoming payments and whether the user may request their data or its
 * deletion. Each profile that loadCachedData emits goes through updateUserProfile, which posts
 * every derived value. refresh then passes each emitted profile on to getUpcomingPayments. All
 * subscriptions go into the inherited disposables. Profile and payment failures are only logged,
 * while eligibility failures become Error results.
 */
package app.presentation.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.CacheLoadViewModel
import app.account2.CanRequestDataUseCase
import app.account2.CanRequestDeletionUseCase
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.RestartAppNavigator
import app.bindings.mapLiveData
import app.bindings.trimText
import app.config2.RemoteConfig
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import app.formatting.nameOf
import app.lodging.CanRequestDataResponse
import app.lodging.CanRequestDeletionResponse
import app.lodging.PaymentsResponse
import app.payment2.Gender
import app.payment2.UserProfile
import com.evnoto.openpay.presentation.utils.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Several holders come from the constructor rather than being created here, so updateUserProfile
 * writes into instances that the caller owns and may also observe.
 */
abstract class UserProfileViewModel(
    private val userProfile: CacheLoadViewModel,
    val logoutInteractor: RestartAppNavigator,
    private val getUpcomingPayments: GetUpcomingPaymentsUseCase,
    private val canRequestData: CanRequestDataUseCase,
    private val canRequestDeletion: CanRequestDeletionUseCase,
    val hasLinkedCreditCard: MutableLiveData<Boolean>,
    val isMobileVerified: MutableLiveData<Boolean>,
    val isEmailConfirmed: MutableLiveData<Boolean>,
    val verificationProgress: LiveData<Int>,
    val isUserVerified: LiveData<Boolean>,
    private val remoteConfig: RemoteConfig
) : DisposingViewModel() {

    val logoutState = MutableLiveData<LogoutResult>()
    val isLoggingOut = MutableLiveData<Boolean>()

    val screenStateSource = EventLiveData<ScreenState>()
    /**
     * isLoading is derived from screenStateSource through LoadingMapper, so it changes only when a
     * new screen state is set.
     */
    val isLoading = screenStateSource.mapLiveData(LoadingMapper())

    val paymentsResult = MutableLiveData<PaymentsResult>()
    val canRequestDataResult = MutableLiveData<CanRequestDataResult>()
    val canRequestDeletionResult = MutableLiveData<CanRequestDeletionResult>()

    /**
     * postValue delivers the empty string on a later main-thread pass, so observers do not see it
     * at the moment of construction.
     */
    val addressText = MutableLiveData<String>().apply {
        this.postValue("")
    }

    val profileData = MutableLiveData<UserProfile>()

    val displayName = MutableLiveData<String>()
    val initials = MutableLiveData<String>()
    val firstName = MutableLiveData<String>().apply {
        postValue("")
    }
    val verificationStatus = MutableLiveData<Gender>()
    val email = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()

    // True only when every address, name and birth date field is filled in
    var isComplete: Boolean = false
        private set

    enum class ScreenState {
        HARDSHIP,
        LOCKED,
        NOT_COMPLETED,
        HAS_PAYMENTS,
        NO_PAYMENTS,
        LOADING,
        DVS_INCOMPLETE,
        DVS_OUT_OF_ATTEMPTS
    }

    /**
     * There is only a Success case, so a payment failure leaves paymentsResult at its previous
     * value.
     */
    sealed class PaymentsResult {
        data class Success(val paymentsResponse: PaymentsResponse) : PaymentsResult()
    }

    sealed class CanRequestDataResult {
        data class Success(val canRequestDataResponse: CanRequestDataResponse) :
            CanRequestDataResult()

        data class Error(val error: AddressDetailsState) : CanRequestDataResult()
    }

    sealed class CanRequestDeletionResult {
        data class Success(val canUserRequestDeletionResponse: CanRequestDeletionResponse) :
            CanRequestDeletionResult()

        data class Error(val error: AddressDetailsState) : CanRequestDeletionResult()
    }

    sealed class LogoutResult {
        object Pending : LogoutResult()
        object Completed : LogoutResult()
        data class Error(val error: AddressDetailsState) : LogoutResult()
    }

    fun setScreenState(screenState: ScreenState) {
        screenStateSource.value = screenState
    }

    fun loadUserProfile() {
        // Without subscribeOn, the cached source runs on its own scheduler or on the caller's
        // thread. doOnNext sits before observeOn, so updateUserProfile may run off the main
        // thread, which is why it posts every value. The success callback is empty because the
        // work happens in doOnNext.
        userProfile.loadCachedData()
            .doOnNext { updateUserProfile(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { onUserStatusLoadError(it) }
            ).also { disposables.add(it) }

    }

    fun refresh() {
        // flatMapSingle starts one payments request for each cached emission, so a source that
        // emits twice triggers two requests. A failure in either step ends the whole chain and is
        // only logged.
        userProfile.loadCachedData()
            .doOnNext { updateUserProfile(it) }
            .subscribeOn(Schedulers.io())
            .flatMapSingle {
                getUpcomingPayments.invoke()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLoadPaymentsSuccess(it) },
                { onLoadPaymentsError(it) }
            ).also { disposables.add(it) }
    }

    open fun updateUserProfile(userProfile: UserProfile) {
        profileData.postValue(userProfile)
        isMobileVerified.postValue(userProfile.isMobileVerified)
        hasLinkedCreditCard.postValue(userProfile.hasLinkedCreditCard)
        isEmailConfirmed.postValue(userProfile.isEmailConfirmed)
        firstName.postValue(userProfile.firstName ?: "")
        // Null and blank parts are dropped before joining. For example, "1 Main St", null, "Town",
        // " " and "2000" give "1 Main St, Town, 2000".
        addressText.postValue(arrayOf(userProfile.address1, userProfile.address2, userProfile.addressSuburb, userProfile.addressState, userProfile.addressPCode)
            .filter{ it!= null && !it.isBlank()}
            .joinToString(", "))
        displayName.postValue(userProfile.nameOf())
        // Takes the first character of each name after trimText, drops names that yield none, and
        // upper-cases the rest. For example, "ann" and "lee" give "AL", and a profile with only a
        // first name gives one letter.
        initials.postValue(arrayOf(userProfile.firstName, userProfile.lastName)
            .map {
                it.trimText().firstOrNull()
            }
            .filterNotNull()
            .map {
                it.toString().capitalize()
            }
            .joinToString(""))
        email.postValue(userProfile.emailId ?: "")
        birthDate.postValue(userProfile.dateOfBirth ?: "")
        // A null genderId falls back to id 0 before the lookup.
        verificationStatus.postValue(Gender.fromId(userProfile.genderId ?: 0))
        mobileNumber.postValue(userProfile.mobileNumber ?: "")

        // address2 is not part of this check. The flag is set synchronously, so it is current as
        // soon as this method returns, while the posted LiveData values arrive later.
        isComplete = (!userProfile.address1.isNullOrBlank() &&
                !userProfile.addressState.isNullOrBlank() &&
                !userProfile.addressPCode.isNullOrBlank() &&
                !userProfile.addressSuburb.isNullOrBlank())
                && (!userProfile.firstName.isNullOrBlank() &&
                !userProfile.lastName.isNullOrBlank() &&
                !userProfile.dateOfBirth.isNullOrBlank()
                )

    }

    private fun onLoadPaymentsSuccess(paymentsResponse: PaymentsResponse) {
        paymentsResult.postValue(PaymentsResult.Success(paymentsResponse))
    }

    private fun onLoadPaymentsError(throwable: Throwable) {
        // Nothing is posted, so observers keep whatever payments value they last had.
        Log.e("UserProfileViewModel", "Error while loading payments", throwable)
    }

    private fun onUserStatusLoadError(throwable: Throwable) {
        // A profile load error is logged and ends the subscription, leaving all profile holders
        // unchanged.
        Log.e("UserProfileViewModel", "Error while loading user status", throwable)
    }

    fun checkCanRequestData(){
        // The use case is invoked as a function. The result arrives on the main thread, but it is
        // still delivered through postValue.
        canRequestData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLoadCanRequestDataSuccess(it) },
                { onLoadCanRequestDataError(it) }
            )
            .also { disposables.add(it) }
    }

    fun checkCanRequestDeletion(){
        canRequestDeletion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLoadCanRequestDeletionSuccess(it) },
                { onLoadCanRequestDeletionError(it) }
            )
            .also { disposables.add(it) }
    }

    private fun onLoadCanRequestDataSuccess(canRequestDataResponse: CanRequestDataResponse) {
        canRequestDataResult.postValue(CanRequestDataResult.Success(canRequestDataResponse))
    }

    private fun onLoadCanRequestDataError(throwable: Throwable) {
        // The throwable is discarded, so every failure, whatever its cause, becomes Error with
        // INVALID.
        canRequestDataResult.postValue(CanRequestDataResult.Error(AddressDetailsState.INVALID))
    }

    private fun onLoadCanRequestDeletionSuccess(canUserRequestDeletionResponse: CanRequestDeletionResponse) {
        canRequestDeletionResult.postValue(CanRequestDeletionResult.Success(canUserRequestDeletionResponse))
    }

    private fun onLoadCanRequestDeletionError(throwable: Throwable) {
        // As with data requests, the cause is dropped and every failure maps to Error with
        // INVALID.
        canRequestDeletionResult.postValue(CanRequestDeletionResult.Error(AddressDetailsState.INVALID))
    }
}
