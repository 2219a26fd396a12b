package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import analytics.EventHandler
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.AttemptsBinding
import identity.ConfirmUserArgs
import kotlinx.android.synthetic.main.activity_failed_user_creation.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.ScreenInfoTertiary
import app.analytics2.SignUpScreen
import verification.VerificationFailedViewModel

class FailedUserIdentityCheckActivity : AppCompatActivity() {
    private val args: ConfirmUserArgs by navArgs()
    private val sharedViewModel: ConfirmUserViewModel by viewModel()
    private val viewModel: VerificationFailedViewModel by viewModel()
    private val verificationTracker: AnalyticsViewModel by viewModel()
    private val analytics: EventHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AttemptsBinding = DataBindingUtil.setContentView(this, R.layout.activity_failed_user_creation)
        binding.setLifecycleOwner(this)
        binding.setAttemptCount(args.attemptCount)
        val screenId = if (sharedViewModel.isStandalone) SignUpScreen.STANDALONE_DVS_UNVERIFIED else SignUpScreen.VERIFICATION_FAILED
        verificationTracker.trackScreen(this, screenId)
        analytics.track(if (sharedViewModel.isStandalone) ScreenInfo(11) else ScreenInfoTertiary(7))
        contactUsBtn.setOnClickListener {
        }
        checkDetailsBtn.setOnClickListener {
        }
        arrayOf<View>(binding.layoutFailedUserCreationRoot).forEach { FS.addClass(it, "fs-unmask") }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
