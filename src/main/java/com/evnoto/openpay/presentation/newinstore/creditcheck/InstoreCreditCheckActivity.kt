/*
 * Runs the in-store credit check screen. The view model is built from the "pendingPlan" intent
 * extra, and the layout binding is inflated lazily on first use. The primary button starts the
 * credit application and shows the view model's loading state. Error events from the view model
 * are shown on the root view through the injected handler. The root layout is marked with
 * FullStory's "fs-unmask" class.
 */
package com.evnoto.openpay.presentation.newinstore.creditcheck

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.evnoto.openpay.databinding.ActivityInstoreCreditCheckBinding
import app.credit.CreditCheckViewModel
import app.di3.RequestErrorHandler as RequestErrorKt
import screen.setupScreen as hookIntoLifecycle
import livedata.trackObserver
import loading.bindLoading
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.setupToolbar as bindComponent
import screen.setUpWindow
import errors.AddressDetailsState

class InstoreCreditCheckActivity : AppCompatActivity() {

    private val checkViewModel by viewModel<CreditCheckViewModel> {
        // getParcelableExtra returns null when "pendingPlan" is absent, and that null is passed on
        // to the view model's parameters unchanged.
        parametersOf(intent.getParcelableExtra<Parcelable>("pendingPlan"))
    }
    private val binding: ActivityInstoreCreditCheckBinding by lazy {
        // The content view has to be set before the activity moves past its initial state
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityInstoreCreditCheckBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val renderer: RequestErrorKt by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so inflation and setContentView happen here, while
        // the lifecycle is still INITIALIZED. Moving the first access to after onCreate would fail
        // the require check.
        bindComponent(binding.toolbar, null)
        setUpWindow()
        hookIntoLifecycle(savedInstanceState, checkViewModel.stateHolder)
        binding.buttonPrimaryAction.bindLoading(this, checkViewModel.isLoading)
        binding.buttonPrimaryAction.setOnClickListener {
            checkViewModel.applyForCreditCheck()
        }
        val errorEvents = checkViewModel.events
        // Each emitted state is shown against binding.root.
        val errorObserver = Observer<AddressDetailsState> { renderer.showRequestError(it, binding.root) }
        errorEvents.observe(this, errorObserver)
        errorEvents.trackObserver(errorObserver)

        val unmaskedViews = arrayOf<View>(binding.layoutRoot)
        for (view in unmaskedViews) {
            FS.addClass(view, "fs-unmask")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
