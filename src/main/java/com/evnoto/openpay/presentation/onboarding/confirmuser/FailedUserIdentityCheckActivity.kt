/*
 * Shows the screen reached when an identity check fails, with the attempt count and two ways
 * forward: get help or go back and edit details. onCreate inflates a data-bound layout and passes
 * the attempt count from the navigation arguments into the binding. It then records the screen
 * through two analytics paths, each picking its identifier from the shared view model's standalone
 * flag. The contact button branches on region, and the check-details button only finishes the
 * activity so the previous screen shows again.
 */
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
import app.config2.Region
import app.config2.RemoteConfig
import app.di3.ContactSupportFragment
import utils.ActivityUtils

class FailedUserIdentityCheckActivity : AppCompatActivity() {
    private val args: ConfirmUserArgs by navArgs()
    private val sharedViewModel: ConfirmUserViewModel by viewModel()
    private val viewModel: VerificationFailedViewModel by viewModel()
    private val verificationTracker: AnalyticsViewModel by viewModel()
    private val analytics: EventHandler by inject()
    private val configRepository: RemoteConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AttemptsBinding = DataBindingUtil.setContentView(this, R.layout.activity_failed_user_creation)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this activity is active.
        binding.setLifecycleOwner(this)
        binding.setAttemptCount(args.attemptCount)
        // Standalone mode records STANDALONE_DVS_UNVERIFIED; the normal sign-up flow records
        // VERIFICATION_FAILED.
        val screenId = if (sharedViewModel.isStandalone) SignUpScreen.STANDALONE_DVS_UNVERIFIED else SignUpScreen.VERIFICATION_FAILED
        verificationTracker.trackScreen(this, screenId)
        // The same flag also picks the event type for the second tracker: ScreenInfo(11) when
        // standalone, ScreenInfoTertiary(7) otherwise.
        analytics.track(if (sharedViewModel.isStandalone) ScreenInfo(11) else ScreenInfoTertiary(7))
        // the merged ClickListener case 22: in AU the identity help page, elsewhere the contact sheet
        contactUsBtn.setOnClickListener {
            when (sharedViewModel.regionAuthority.getRegion()) {
                // orEmpty turns a missing config URL into a non-null String, so openUrl always
                // receives a value.
                Region.AU -> ActivityUtils.openUrl(this, configRepository.getIdentityVerificationUrl().orEmpty())
                else -> ContactSupportFragment().show(supportFragmentManager, "ContactOpenpayDialogFragment")
            }
        }
        // the merged DispatchingClickListener case 28: back to the details
        checkDetailsBtn.setOnClickListener {
            // Finishing pops this activity and reveals whatever started it.
            finish()
        }
        // Tagging the root layout with the FullStory fs-unmask class applies to the whole screen,
        // not to selected views.
        arrayOf<View>(binding.rootLayout).forEach { FS.addClass(it, "fs-unmask") }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
