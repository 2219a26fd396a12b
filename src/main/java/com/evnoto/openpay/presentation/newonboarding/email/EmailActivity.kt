/*
 * Hosts one step of the email onboarding flow, chosen by the step name and email passed in the
 * launching intent. createIntent packs both into extras, and onCreate reads them back to pick the
 * fragment. The indicator is updated through the StateListener callbacks. Its total depends on
 * whether SMS verification is bypassed.
 */
package com.evnoto.openpay.presentation.newonboarding.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import app.databinding.ActivityCommonBinding
import com.evnoto.openpay.presentation.utils.activityBinding
import emailaddress.EmailAddressFragment
import extensions.setupFragment
import ui.listeners.StateListener
import app.login.LoginExistingUserFragment
import app.login.LoginFlowType
import app.onboarding.email.SetEmailDependencies
import app.onboarding.email.SetEmailFragment
import app.onboarding2.StateHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.setupToolbar

class EmailActivity : AppCompatActivity(), StateListener {

    companion object {
        /**
         * Keys shared by createIntent and onCreate, so changing one breaks the other.
         */
        private const val STEP_EXTRA_KEY = "STEP"
        private const val EMAIL_EXTRA_KEY = "EMAIL"

        /**
         * The step is stored by its enum name and matched against StepKeys names in onCreate; a
         * null email is stored as null and later read back as an empty string.
         */
        fun createIntent(context: Context, step: StepKeys, email: String?): Intent {
            return Intent(context, EmailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(STEP_EXTRA_KEY, step.name)
                    putString(EMAIL_EXTRA_KEY, email)
                })
            }
        }
    }

    private val binding by activityBinding(ActivityCommonBinding::inflate)

    /**
     * Resolved lazily through Koin and first read in onCreate via value.
     */
    val dependency = viewModel<SetEmailDependencies>()

    override fun onIntChanged(value: Int) {
        binding.flowIndicator.setPosition(value)
    }

    override fun onFlagChanged(value: Boolean) {
        // Hidden indicator keeps its layout space
        binding.flowIndicator.isInvisible = !value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar, null)
        setupFragment(savedInstanceState) {
            // A missing or unrecognised step falls through to SetEmailFragment, the default entry
            // screen.
            when (intent.getStringExtra(STEP_EXTRA_KEY)) {
                StepKeys.ADD_EMAIL.name -> EmailAddressFragment().apply {
                    arguments = Bundle().apply {
                        putString("EMAIL_ADDRESS_ARG", intent.getStringExtra(EMAIL_EXTRA_KEY) ?: "")
                    }
                }
                StepKeys.VERIFY_SMS.name -> StateHolder()
                // Password step reuses the existing-user login screen in its TIMEOUT flow,
                // prefilled with the email.
                StepKeys.ADD_PASSWORD.name -> LoginExistingUserFragment.newInstance(
                    LoginFlowType.TIMEOUT,
                    intent.getStringExtra(EMAIL_EXTRA_KEY) ?: ""
                )
                else -> SetEmailFragment()
            }
        }

        // Back arrow closes this activity instead of popping fragments.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Bypassing SMS removes the verification step, so the indicator shows 2 steps instead of
        // 3.
        if (dependency.value.getBypassSMSVerificationFlagInteractor.isBypassSmsVerification())
            binding.flowIndicator.total = 2
        else
            binding.flowIndicator.total = 3
    }
}
