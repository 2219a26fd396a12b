/*
 * Routes callback interfaces to behaviour chosen by an integer kind, with target cast to whatever
 * object that kind expects. The methods accept, apply and invoke switch on kind, and each branch
 * casts both target and the incoming argument. If kind does not match the runtime type of target,
 * the cast throws ClassCastException. The remaining overrides ignore kind and cast target straight
 * to their single expected type. No state is shared between calls beyond the two constructor
 * values.
 */
package app.dispatch

import app.accountdb.PersistenceAccountDetailsStore
import account.details.AccountDetailsEntity
import account.state.UserAccountState
import account.state.UserState
import actions.ActionView
import app.address.AddressSelectViewModel
import address.NavigationCommand
import addressbook.AddressViewModel
import api.ApiError
import api.ApiException2
import bo.app.l1_2
import bo.app.t1_2
import brandlist.Availability
import app.brandlist.ExploreViewModel
import callbacks.CallbackDispatcher
import app.obdaren.ObdaRenViewModel
import app.obdaren.NavigationCommand as PersonalInfoNavigationCommand
import cardlist.CardListAdapter
import com.google.firebase.perf.config.RemoteConfigManager
import com.evnoto.openpay.data.clientapi.v2.user.model.CreateCustomerCardResponse
import com.evnoto.openpay.presentation.widget.InterceptingSwitchMaterial
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.ui.confirmuser.ConfirmDetailsViewModel
import dialogs.ActionDialog
import onboarding.email.EmailVerificationViewModel
import events.NavigationEvents
import app.signup.handlers.ButtonStateHandler
import app.identity.ScreenNavAction
import app.lock.LockViewModel
import logging.Logger2
import model.CardDetails
import app.account3.CardSummary
import app.account3.CheckedAddressLocationDetails
import app.account3.NewCardDetails
import app.account3.PendingPlan
import model.SavedAddress
import app.di3.NavigationAction
import nc.q0_2
import paymentmethods.PaymentMethodsFragment
import paymentselection.PaymentSelectionViewModel
import paymenttype.PaymentTypeListContract
import paymenttype.PaymentTypeListViewModel
import paymenttypedetails.PaymentTypeDetailsViewModel
import app.home.featured.PlansViewModel
import progress.ButtonUpdate
import progress.ProgressViewModel
import app.data.UserDashboardRequest
import responses.CreditCheckResponse
import app.lodging.UserLoginAttemptResponse
import app.lodging.UserProfileResponse
import app.signin.SignInViewModel
import app.plan.SoftCreditCheckViewModel
import switches.SwitchFragment
import app.account2.FirebaseViewModel
import usecases.UserProfileCacheUseCase

import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

// Callback implementations chosen by kind
class CallbackDispatcher2(
        val kind: Int,
        val target: Any
) : qa.e_2<Any?>, f9.a_2.a_3<Any?>, mc.b_2<Any?>, qa.a_2<Any?, Any?>, qa.d_2, dp.f_2<Any?, Any?>,
        qa.b_2, dp.e_2<Any?>, CardListAdapter.SelectionMatcher,
        InterceptingSwitchMaterial.CheckedHandler, ActionView.Listener {
    /**
     * Kinds 11–15, 17, 18 and 22–27 have their own branches. Any other kind falls into the else
     * branch, which requires a PaymentTypeDetailsViewModel target and a CardDetails argument.
     */
    override fun accept(p0: Any?) {
        when(kind) {
            11 -> {
                val that = target as AddressSelectViewModel

                val action = p0 as CheckedAddressLocationDetails

                // Pairs the view model's current flowType with the chosen location, so the
                // receiver knows which flow the selection belongs to.
                that.navigationEvents.send(
                        NavigationCommand(that.flowType, action)
                )
            }
            12 -> {
                val that = target as ExploreViewModel

                // A null filter is allowed here and becomes an empty string when the factory is
                // built below.
                val filterString = p0 as String?

                val config = t3.i_2.b_2(20, 20, 20, true)

                // Each new filter string replaces brands with a value built from a fresh data
                // source factory. Unset availability defaults to ALL, and a selected tab of -1
                // becomes null while any other index passes through, so -1 gives null and 2 gives
                // 2.
                that.brands.value = t3.f_2(
                        ExploreViewModel.ExploreBrandsDataSourceFactory(
                                that.progress,
                                that.findBrands,
                                that.availability.value ?: Availability.ALL,
                                that.disposables,
                                that.selectedTab.value.let { if (it == -1) null else it },
                                filterString ?: ""
                        ),
                        config
                ).b
            }
            13 -> {
                val that = target as PlansViewModel

                val throwable = p0 as Throwable

                // An ApiException2 keeps its own error and is not logged; any other throwable is
                // logged and reported as ApiError.Unknown.
                if (throwable is ApiException2)
                    that.state.value = PlansViewModel.PlansState.Failed(throwable.error)
                else {
                    Logger2.error("Unexpected exception", throwable)
                    that.state.value = PlansViewModel.PlansState.Failed(
                            if (throwable is ApiException2) throwable.error
                            else ApiError.Unknown
                    )
                }
            }
            14 -> {
                // A null response leaves the state untouched; only a non-null response produces
                // Success.
                val that = target as SoftCreditCheckViewModel

                (p0 as CreditCheckResponse?)?.let { that.state.value = SoftCreditCheckViewModel.SoftCreditState.Success(it) }
            }
            15 -> {
                val that = target as LockViewModel
                val userAccountState = p0 as UserAccountState

                // The account details are associated before any navigation is sent, whichever
                // branch runs below.
                that.userAssociator
                        .associate(userAccountState.accountDetails)

                // With the feature enabled, VerifyState checks email before mobile. Unverified
                // email sends ScreenNavAction with the email, a verified email with unverified
                // mobile sends NavigationAction(4), and both verified emits event 0. States not
                // listed send nothing here. With the feature disabled, NavigationAction(1) is sent
                // instead.
                if (that.featureAuthority.isEnabled())
                    when (val userState = userAccountState.userState) {
                        UserState.NotStarted,
                        is UserState.OnboardedState -> NavigationEvents.emit(0, that.subscriptions)
                        is UserState.VerifyState -> {
                            val completionState = userState.onboardingCompletionState
                            val details = userAccountState.accountDetails
                            if (!completionState.isEmailVerified)
                                that.subscriptions.send(ScreenNavAction(details.email, 1))
                            else if (!completionState.isMobileVerified)
                                that.subscriptions.send(NavigationAction(4))
                            else NavigationEvents.emit(0, that.subscriptions)
                        }
                        else -> Unit
                    }
                else that.subscriptions.send(NavigationAction(1))
                // Runs after whichever branch above was taken, so event 1 is emitted on every call
                // of this kind.
                NavigationEvents.emit(1, that.subscriptions)
            }
            17 -> {
                val that = target as ObdaRenViewModel
                val userAccountState = p0 as UserAccountState

                // Forwards the account details converted to personal info as a navigation command.
                that.liveNavigator
                        .send(PersonalInfoNavigationCommand(userAccountState.accountDetails.toPersonalInfo()))
            }
            // The argument is ignored; any emission sets the button to LOADING.
            18 -> (target as ProgressViewModel).updateState(
                    ButtonUpdate(ProgressButton.ButtonState.LOADING),
                    ButtonStateHandler
            )
            22 -> {
                val that = target as AddressViewModel

                val savedAddress = p0 as SavedAddress

                // The nested details may be null, and null is passed on to the listener unchanged.
                that.addressListener.onAddress(savedAddress.details?.addressDetails)
            }
            23 -> {
                val that = target as PaymentMethodsFragment

                val cardList = p0 as List<CardSummary>

                // Takes the first card flagged default; if no card is flagged, or the list is
                // empty, defaultCard becomes null.
                that.defaultCard = cardList.firstOrNull { it.isDefault }
            }
            24 -> {
                val that = target as ConfirmDetailsViewModel

                val throwable = p0 as Throwable

                // Unlike kind 13, every throwable is logged here, including an ApiException2.
                Logger2.error("Unexpected exception", throwable)
                that.state.value = ConfirmDetailsViewModel.ConfirmState.Failed(
                        if (throwable is ApiException2) throwable.error
                        else ApiError.Unknown
                )
            }
            25 -> {
                val that = target as EmailVerificationViewModel

                that.state.value = EmailVerificationViewModel.State.Success
            }
            26 -> {
                val that = target as SignInViewModel

                // Only status code 12065 maps to AttemptLimitReached; every other code counts as
                // allowed.
                if ((p0 as UserLoginAttemptResponse).statusCode() == 12065)
                    that.state.value = SignInViewModel.State.AttemptLimitReached
                else that.state.value = SignInViewModel.State.AttemptAllowed
            }
            27 -> {
                val that = target as PaymentTypeListViewModel

                // postValue queues the update for the main thread rather than setting it at once,
                // so this can run from a background thread.
                that.state.postValue(PaymentTypeListContract.State.Loading)
            }
            else -> {
                val that = target as PaymentTypeDetailsViewModel

                val details = p0 as CardDetails

                // The three flags come from the same isDefault value, and isNotDefault is always
                // its negation.
                that.isDefault.value = details.card.isDefault
                that.isDefaultChecked.value = details.card.isDefault
                that.isNotDefault.value = !details.card.isDefault
                // The expiry is formatted with the "MM/yy" pattern before the Loaded state is
                // built from it.
                val expiry = that.dateFormatter.format(details.card.expiry, "MM/yy")
                that.state.value = PaymentTypeDetailsViewModel.State.Loaded(details, expiry)
            }
        }
    }

    /**
     * Returns the mapped value for the kind. Any kind not listed returns target itself as a
     * CardSummary and ignores the argument.
     */
    override fun apply(p0: Any?): Any? {
        return when(kind) {
            5 -> {
                val that = target as NewCardDetails

                val cardDetails = p0 as CreateCustomerCardResponse

                // The id comes from the server response, while type, expiry, label and default
                // flag come from the locally held NewCardDetails.
                val cardId = cardDetails.customerCardId
                CardSummary(
                        cardId,
                        that.cardType,
                        at.t_2.j3(4, that.cardNumber),
                        that.expiry,
                        that.label,
                        that.isDefault
                )
            }
            7 -> {
                val that = target as PersistenceAccountDetailsStore
                val entity = p0 as AccountDetailsEntity

                // The result of the DAO insert is returned as this function's result.
                that.persistenceDatabase.userDao().insertAccountDetails(entity)
            }
            8 -> {
                val pendingPlan = target as PendingPlan
                val booleanValue = p0 as Boolean

                // Builds a new PendingPlan that copies every field of target except the last,
                // which is replaced by the incoming Boolean; target itself is left unchanged.
                PendingPlan(
                        pendingPlan.orderId,
                        pendingPlan.retailerName,
                        pendingPlan.retailerLocation,
                        pendingPlan.retailerOriginId,
                        pendingPlan.purchaseAmount,
                        booleanValue
                )
            }
            9 -> {
                val that = target as FirebaseViewModel

                val id = p0 as String

                val repository = that.repository
                val request = UserDashboardRequest(
                        id
                )
                // Returns whatever the dashboard API call yields for a request built from the
                // incoming id.
                repository.api.fetchUserDashboard(request)
            }
            10 -> {
                val that = target as UserProfileCacheUseCase

                val userProfileResponse = p0 as UserProfileResponse

                val userProfile = userProfileResponse.toProfile()

                // The profile is converted once, and that same object is both inserted and held by
                // the CallbackDispatcher of kind 17 created below.
                val completable = that.cacheDatabase.userDao().insertUserProfile(userProfile)
                val profileSupplier = CallbackDispatcher(17, userProfile)
                // The insert's result and the profile holder are passed on together, and that
                // call's result is what apply returns.
                np.j_2(completable, profileSupplier)
            }
            else -> target as CardSummary
        }
    }

    /**
     * Ignores kind. A fresh CancellationException is offered to the emitter, and it is handed to
     * up.a_2.b only when c returns false.
     */
    override fun b() {
        val emitter = target as ap.r
        val exception = CancellationException()
        if (!(emitter as np.a_2.a_3).c(exception)) {
            up.a_2.b(exception)
        }
    }

    /**
     * Returns false when no card is selected; otherwise the cards match by id alone, not by
     * reference.
     */
    override fun isSelected(card: CardSummary): Boolean {
        val that = target as PaymentSelectionViewModel
        val selectedCard = that.selectedCard
        return selectedCard != null && card.id == selectedCard.id
    }

    override fun d(provider: mc.a_2<Any?>) {
        val deferred = target as jc.a_2<Any?>
        // The provider is forwarded to deferred.b in every case. It is also recorded in deferred.c
        // only while deferred.b is an mc.c_2, and both steps run under the lock on deferred.
        synchronized(deferred) {
            if (deferred.b is mc.c_2<*>) {
                deferred.c.add(provider)
            }
            deferred.b.d(provider)
        }
    }

    override fun v(task: qa.g<Any?>): Any? {
        val source = target as qa.h_2<Any?>
        val executor: ExecutorService = q0_2.a
        // A task for which o() is true passes its k() value to source.d. Otherwise its j()
        // exception must be non-null, or requireNonNull throws NullPointerException before
        // source.c is reached. The method always returns null.
        if (task.o()) {
            source.d(task.k())
        } else {
            val exception = task.j()
            Objects.requireNonNull(exception)
            source.c(exception)
        }
        return null
    }

    override fun invoke() {
        // Kind 16 triggers the switch action; any other kind requires an ActionDialog target and
        // runs its onAction.
        when(kind) {
            16 -> {
                val that = target as SwitchFragment

                that.viewModel.switchAction.trigger()
            }
            else -> {
                val that = target as ActionDialog

                that.onAction.invoke()
            }
        }
    }

    override fun a(): Any? {
        // Ignores kind and returns the result of i() on target.
        return (target as e9.d_2).i()
    }

    override fun g(exception: Exception) {
        // Hands the exception, together with target as the manager, to RemoteConfigManager.b.
        RemoteConfigManager.b(target as RemoteConfigManager, exception)
    }

    override fun onSuccess(p0: Any?) {
        // The success value is cast to Void?, so only null or a Void instance passes the cast.
        l1_2.a(target as t1_2, p0 as Void?)
    }

}
