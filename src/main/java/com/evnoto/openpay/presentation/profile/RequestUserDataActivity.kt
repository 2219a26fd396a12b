package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding2
import app.di3.RequestErrorHandler
import app.presentation.profile.FinishOnDismissAction
import app.presentation.profile.RequestUserDataViewModel
import app.presentation.profile.RequestUserDataViewModel.RequestState
import bindings.VisibilityBindingAdapter
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.setupToolbar

/** Asks for a copy of the customer's data (F3), from AccountActivity once the server says one may be asked for. */
class RequestUserDataActivity : AppCompatActivity() {
    val viewModel = viewModel<RequestUserDataViewModel>()
    private val requestErrorHandler: RequestErrorHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_request_user_data)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel.value)
        setupToolbar(binding.toolbar)
        viewModel.value.stateSource.observe(this) { state ->
            when (state) {
                is RequestState.Idle -> VisibilityBindingAdapter.showDialog(this, R.string.request_successfully_sent_title,
                    getString(R.string.request_successfully_sent_descriptions), onDismiss = FinishOnDismissAction(this))
                is RequestState.Error -> requestErrorHandler.showRequestError(state.error, binding.root, { viewModel.value.requestUserData() })
                else -> Unit
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
