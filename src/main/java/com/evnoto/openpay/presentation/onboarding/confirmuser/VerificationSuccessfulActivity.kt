/*
 * Shows the success screen after identity verification, greeting the user by the name passed in
 * through navigation arguments. In onCreate the layout is inflated through data binding, the name
 * is handed to NameViewModel and formatted into the title, and the continue button closes the
 * screen. It then reports the screen to two analytics paths, AnalyticsViewModel and the injected
 * EventHandler. Last, the root view gets the FullStory "fs-unmask" class, so the whole screen,
 * title and name included, can show up in session recordings.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import analytics.EventHandler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.fullstory.FS
import com.evnoto.openpay.R
import confirmation.NameProviderViewModel
import confirmation.NameViewModel
import app.databinding.ViewModelBinding as ActivityVerifyIdentiySuccessBinding
import kotlinx.android.synthetic.main.activity_verify_identiy_success.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoSecondary
import app.analytics2.SignUpFlowEvent
import app.analytics2.SignUpScreen

class VerificationSuccessfulActivity : AppCompatActivity() {

    /**
     * Read lazily from the activity's intent extras on first access; the same name feeds both the
     * view model and the title.
     */
    private val nameProvider by navArgs<NameProviderViewModel>()
    private val nameViewModel by viewModel<NameViewModel>()
    private val verificationManager by viewModel<AnalyticsViewModel>()
    private val analytics by inject<EventHandler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityVerifyIdentiySuccessBinding>(this, R.layout.activity_verify_identiy_success)
            .apply {
                // setViewModel as R8 left it: the binding binds nothing of the view model
                nameViewModel.setName(nameProvider.name)
                bindViewModel()
                // The name is substituted into the signup_success_activity_title format string, so
                // the title always matches what was passed to setName.
                this@VerificationSuccessfulActivity.confirmTitleTextView.text =
                    getString(R.string.signup_success_activity_title, nameProvider.name)
                this@VerificationSuccessfulActivity.continueButton.setOnClickListener {
                    // The only way onward from here is back to whatever activity sits below in the
                    // task.
                    finish()
                }
                // These calls sit in onCreate without a savedInstanceState check, so a rotation or
                // other recreation logs the event and screen again.
                verificationManager.logEvent(this@VerificationSuccessfulActivity, AnalyticsEventType.STANDALONE_CHECK)
                verificationManager.trackScreen(
                    this@VerificationSuccessfulActivity,
                    SignUpScreen.STANDALONE_DVS_VERIFY,
                )
                // Both events go through EventHandler, separately from the AnalyticsViewModel
                // calls above, and are also repeated on every recreation.
                analytics.track(SignUpFlowEvent(2))
                analytics.track(ScreenInfoSecondary(10))
            }.root
            .let { FS.addClass(it, "fs-unmask") }
    }
}
