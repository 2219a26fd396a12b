/*
 * Turns a dashboard record from an Rx stream into LiveData fields that a plans screen binds to.
 * loadDashboard subscribes on the io scheduler and hands each result to applyDashboard on the main
 * thread. applyDashboard writes the plan counts, account status, payment-check flag, preapproval
 * banner fields and region-specific payment detail. A failure becomes an Error state instead. A
 * mapped LiveData exposes whether the state is Loading, and the subscription is tied to
 * disposeOnCleared.
 */
package app.home.featured

import androidx.lifecycle.MutableLiveData
import app.account2.FirebaseViewModel
import analytics2.BackendInitializer
import androidx.lifecycle.Transformations as BindingAdapters
import app.config2.Region
import app.config2.RegionAuthority
import app.crash.ExceptionHandlerRegistry
import app.di3.DisposingViewModel
import app.lodging.UserDashboard
import app.payment2.AccountStatus
import app.payment2.CheckOutcome
import app.preapproval.PreapprovalBanner.PreapprovalLimit
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.evnoto.openpay.foundation.remotelogging.DateTimeEpochFallbackEvent
import com.evnoto.openpay.presentation.utils.DateUtils
import java.math.BigDecimal
import java.util.Date

class PlansViewModel(
    private val getDashboard: FirebaseViewModel,
    val firebaseRepository: BackendInitializer,
    private val regionAuthority: RegionAuthority
) : DisposingViewModel() {

    sealed class PlansState {
        data class Error(val error: AddressDetailsState) : PlansState()
        object Loading : PlansState()
        object Idle : PlansState()
    }

    data class PlansSummary(val total: Int, val active: Int, val completed: Int)

    /**
     * Set only by applyDashboard, so reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboard: UserDashboard

    class IsLoadingMapper : androidx.arch.core.util.Function<PlansState, Boolean> {
        override fun apply(source: PlansState) = source is PlansState.Loading
    }

    val state = MutableLiveData<PlansState>()
    /**
     * Emits true only while state is Loading and false for Idle or Error, via IsLoadingMapper.
     */
    val stateFlow = BindingAdapters.map(state, IsLoadingMapper())

    val total = MutableLiveData(0)
    val active = MutableLiveData(0)
    val completed = MutableLiveData(0)
    val price = MutableLiveData(0.0)
    val status = MutableLiveData(AccountStatus.UNKNOWN)
    val isActive = MutableLiveData(false)
    val isPaymentDue = MutableLiveData(false)
    val showPreapprovalBanner = MutableLiveData(false)
    val bannerMessage = MutableLiveData("")
    val amount = MutableLiveData(0.0)
    val expiryText = MutableLiveData("")
    val secondaryStatus = MutableLiveData<AccountStatus>()
    /**
     * Holds the same LiveData instance as secondaryStatus, not a separate stream.
     */
    val secondaryStatusFlow = secondaryStatus

    val summary = MutableLiveData<PlansSummary>()

    val amountValue = MutableLiveData<BigDecimal>()
    val paymentDetail = MutableLiveData<PreapprovalLimit>()

    /**
     * Needs both the amount and the message to build a PreapprovalLimit; otherwise it posts null
     * so a detail from an earlier dashboard doesn't linger.
     */
    fun updatePaymentDetail(dashboard: UserDashboard) {
        val bannerAmount = dashboard.preapprovalAmount
        val bannerLimit = dashboard.preapprovalMessage
        if (bannerAmount != null && bannerLimit != null) {
            paymentDetail.value = PreapprovalLimit(
                BigDecimal(bannerAmount.toString()),
                bannerLimit
            )
        } else {
            paymentDetail.value = null
        }
    }

    fun applyDashboard(dashboard: UserDashboard) {
        this.dashboard = dashboard
        // The summary substitutes 0 for any missing count, unlike the individual count fields
        // below, which take the raw values.
        summary.value = PlansSummary(
            dashboard.totalPlans ?: 0,
            dashboard.activePlans ?: 0,
            dashboard.completedPlans ?: 0
        )
        state.value = PlansState.Idle

        price.value = dashboard.price
        total.value = dashboard.totalPlans
        active.value = dashboard.activePlans
        completed.value = dashboard.completedPlans
        status.value = AccountStatus.fromStatus(dashboard.accountStatusCode)
        isActive.value = AccountStatus.fromStatus(dashboard.accountStatusCode).isLocked
        // An unrecognised paymentCheckCode falls back to PASS, so isPaymentDue is true only for a
        // matched non-PASS outcome.
        isPaymentDue.value = (CheckOutcome.values().find {
            it.status == dashboard.paymentCheckCode
        } ?: CheckOutcome.PASS) != CheckOutcome.PASS

        // Tries the ISO-style string first; if that yields null it uses the epoch seconds and
        // reports the fallback, and if both fail it uses the current time.
        val expiry = (dashboard.expiryDate?.let {
            DateUtils.Formatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZ")
        } ?: DateUtils.Formatter.fromUnixSeconds(dashboard.expiryEpoch).also {
            ExceptionHandlerRegistry.dispatch(
                DateTimeEpochFallbackEvent(
                    dashboard.expiryDate,
                    dashboard.expiryEpoch
                )
            )
        }) ?: Date()

        showPreapprovalBanner.value =
            (DateUtils.Formatter.isBeforeDay(Date(), expiry) || DateUtils.Formatter.isSameDay(Date(), expiry)) &&
                (dashboard.preapprovalAmount ?: 0.0) > 0.0 &&
                dashboard.preapprovalMessage?.isNotEmpty() == true &&
                firebaseRepository.remoteConfig.getBoolean("preapprovalBannerEnabled")
        bannerMessage.value = dashboard.preapprovalMessage
        amount.value = dashboard.preapprovalAmount
        expiryText.value = "Expires ".plus(DateUtils.Formatter.formatMonthDayYear(expiry))

        // AU also sets amountValue from price, while US and UK only refresh the payment detail;
        // other regions leave both fields unchanged from any earlier load.
        when (regionAuthority.getRegion()) {
            Region.AU -> {
                amountValue.value = dashboard.price?.let { BigDecimal(it.toString()) }
                updatePaymentDetail(dashboard)
            }

            Region.US, Region.UK -> updatePaymentDetail(dashboard)
            else -> {
                // no op
            }
        }

        secondaryStatus.value = AccountStatus.fromStatus(dashboard.accountStatusCode)

    }

    fun loadDashboard() {
        getDashboard.initFirebaseRemoteConfig()
            .doOnSubscribe { state.postValue(PlansState.Loading) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyDashboard(it) }) { state.value = PlansState.Error(Failures.fromThrowable(it)) }
            .disposeOnCleared()
    }

}
