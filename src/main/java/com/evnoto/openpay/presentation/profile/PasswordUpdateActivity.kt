/*
 * Runs the change-password form, with its layout data-bound to ChangePasswordViewModel and the
 * update button running a PasswordSubmitAction. When the view model's state becomes Error,
 * RequestErrorHandler shows the error with a new PasswordSubmitAction as the retry. Two labels and
 * the button are tagged for FullStory, and the toolbar's up arrow acts as back.
 */
package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.EventHandler
import app.analytics2.AnalyticsViewModel
import app.di3.RequestErrorHandler
import app.presentation.profile.ChangePasswordViewModel
import app.presentation.profile.PasswordSubmitAction
import ui.setupToolbar
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.BaseBillingFormBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordUpdateActivity : AppCompatActivity() {
    val updateViewModel: ChangePasswordViewModel by viewModel()
    val eventHandler: EventHandler by inject()
    val analyticsViewModel: AnalyticsViewModel by viewModel()
    val requestErrorHandler: RequestErrorHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_password) as BaseBillingFormBinding
        binding.viewModel = updateViewModel
        binding.lifecycleOwner = this
        setupToolbar(binding.toolbar)
        // Only the Error state is handled here; other states do nothing in this observer, which
        // stops with the activity's lifecycle.
        updateViewModel.state.observe(this) { state ->
            if (state is ChangePasswordViewModel.PasswordState.Error) {
                requestErrorHandler.showRequestError(state.error, binding.root, PasswordSubmitAction(this))
            }
        }

        // A new action is built on each click and run through its invoke operator, the same action
        // the error retry uses.
        binding.updateButton.setOnClickListener { PasswordSubmitAction(this)() }

        val monitorViews = arrayOf(
            binding.textViewTitle,
            binding.textViewCardTitle,
            binding.updateButton,
        )
        // The fs-unmask class asks FullStory to record these three views unmasked during session
        // capture.
        monitorViews.forEach {
            FS.addClass(it, "fs-unmask")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
