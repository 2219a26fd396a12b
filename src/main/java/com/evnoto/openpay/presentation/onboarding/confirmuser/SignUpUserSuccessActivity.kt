/*
 * Shows the sign-up success screen. It copies name, password and login from the navigation
 * arguments into the confirm-details view model bound to the layout, then records analytics. It
 * observes the view model's state: Success restarts the task at LockActivity with no animation,
 * and Error shows the request error with an action that calls onContinue again.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpFlowEvent
import app.analytics2.SignUpScreen
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.content.ComponentName
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ConfirmActionBinding as ActivityConfirmUserIdentitySuccessBinding
import app.config2.FeatureAuthority
import app.di3.RequestErrorHandler as RequestErrorKt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics.EventHandler
import app.ui.confirmuser.ConfirmDetailsViewModel
import ui.SignUpUserArgs
import com.evnoto.openpay.presentation.lock.LockActivity

class SignUpUserSuccessActivity : AppCompatActivity() {
    private val args by navArgs<SignUpUserArgs>()
    /**
     * Koin scopes this view model to the activity, so it and its state survive configuration
     * changes while onCreate re-posts the same arguments.
     */
    private val successViewModel by viewModel<ConfirmDetailsViewModel>()
    private val verificationTracker by viewModel<AnalyticsViewModel>()
    private val requestErrorHandler by inject<RequestErrorKt>()
    private val eventTracker by inject<EventHandler>()
    private val featureFlag by inject<FeatureAuthority>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityConfirmUserIdentitySuccessBinding>(
            this, R.layout.activity_confirm_user_identity_success
        )

        val name = args.name
        val password = args.password
        val login = args.login

        successViewModel.apply {
            this.name.postValue(name)
            this.password.postValue(password)
            this.login.postValue(login)
        }

        // Without a lifecycle owner the binding does not observe the view model's LiveData fields,
        // so the posted values would never reach the layout.
        binding.lifecycleOwner = this
        binding.setViewModel(successViewModel)

        verificationTracker.trackScreen(activity = this, event = SignUpScreen.VERIFICATION_SUCCESS)

        verificationTracker.logEvent(
            activity = this,
            event = AnalyticsEventType.SIGNUP
        )

        eventTracker.track( ScreenInfo(9))
        eventTracker.track( SignUpFlowEvent(1) )

        // the merged LiveDataObserver2 case 2: logged in, the lock screen reads the account and routes on
        successViewModel.state.observe(this, { state ->
            when (state) {
                is ConfirmDetailsViewModel.ConfirmDetailsState.Success -> startActivity(
                    Intent.makeRestartActivityTask(ComponentName(this, LockActivity::class.java)).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
                is ConfirmDetailsViewModel.ConfirmDetailsState.Error ->
                    requestErrorHandler.showRequestError(state.error, binding.root, { successViewModel.onContinue() })
            }
        })

        // Tags the root view with the FullStory class fs-unmask, so session recording captures
        // this screen's content unmasked.
        FS.addClass(binding.root, "fs-unmask")
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
