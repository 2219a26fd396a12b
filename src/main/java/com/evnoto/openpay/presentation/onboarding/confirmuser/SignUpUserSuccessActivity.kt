package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpFlowEvent
import app.analytics2.SignUpScreen
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityConfirmUserIdentitySuccessBinding
import app.config2.FeatureAuthority
import app.di3.RequestErrorKt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics.EventHandler
import app.ui.confirmuser.ConfirmDetailsViewModel
import ui.SignUpUserArgs

class SignUpUserSuccessActivity : AppCompatActivity() {
    private val args by navArgs<SignUpUserArgs>()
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

        binding.lifecycleOwner = this
        binding.setViewModel(successViewModel)

        verificationTracker.trackScreen(activity = this, screen = SignUpScreen.VERIFICATION_SUCCESS)

        verificationTracker.logEvent(
            activity = this,
            event = AnalyticsEventType.SIGNUP
        )

        eventTracker.track( ScreenInfo(9))
        eventTracker.track( SignUpFlowEvent(1) )

        successViewModel.status.observe(this, { result ->
            when (result){
                is Result.Success -> {
                    binding.comingSoonArea.root.isVisible = result.data.success == true
                    binding.button3.isVisible = !(result.data.success ?: false)

                }
                is Result.Error -> {}
                is Result.Progress -> {}
            }
        })

        FS.addClass(binding.root, "fs-unmask")
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
