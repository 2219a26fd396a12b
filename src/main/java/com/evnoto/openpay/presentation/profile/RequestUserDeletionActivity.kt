package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractReasonFormBinding
import app.di3.RequestErrorHandler
import app.presentation.profile.DeletionConfirmListener
import app.presentation.profile.DeletionDialogCancelListener
import app.presentation.profile.DeletionReasonSelectionListener
import app.presentation.profile.EmailInputListener
import app.presentation.profile.RequestUserDeletionViewModel
import app.presentation.profile.RequestUserDeletionViewModel.DeletionState
import bindings.VisibilityBindingAdapter
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.setupToolbar

/**
 * Closes the account (F4), from AccountActivity once the server says it may be asked for: a reason, the email typed to
 * confirm, then the request; once sent the customer is logged out.
 */
class RequestUserDeletionActivity : AppCompatActivity() {
    val viewModel: RequestUserDeletionViewModel by viewModel()
    val service = inject<RequestErrorHandler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AbstractReasonFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_user_deletion)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupToolbar(binding.toolbar)
        binding.reasonsSpinner.adapter =
            ArrayAdapter.createFromResource(this, R.array.deletion_reasons, android.R.layout.simple_spinner_dropdown_item)
        binding.reasonsSpinner.onItemSelectedListener = DeletionReasonSelectionListener(this)
        val emailInput = EmailInputListener(this)
        binding.inputField.doAfterTextChanged { emailInput(it.toString()) }
        viewModel.submitClicked.observe(this) { viewModel.requestUserDeletion() }
        viewModel.successEvents.observe(this) { viewModel.requestUserDeletion() }
        viewModel.events.observe(this) { state ->
            when (state) {
                is DeletionState.Idle -> VisibilityBindingAdapter.showDialog(this, R.string.deletion_request_successfully_sent_title,
                    getString(R.string.deletion_request_successfully_sent_descriptions), onDismiss = DeletionDialogCancelListener(this))
                is DeletionState.Error -> service.value.showRequestError(state.error, binding.root, DeletionConfirmListener(this))
                else -> Unit
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
