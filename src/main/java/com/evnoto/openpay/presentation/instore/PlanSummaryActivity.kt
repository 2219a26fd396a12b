package com.evnoto.openpay.presentation.instore

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.data.entities.request.BaseRequest
import helpers.SnackbarHelper
import analytics.EventHandler
import app.analytics2.AnalyticsViewModel
import app.analytics2.PlanCreationScreen
import app.analytics2.ScreenInfo
import app.brandlist.LiveDataObserver
import callbacks.ErrorCallback
import app.ui.clicks.CardClickListener
import app.clicks.DispatchingClickListener
import app.databinding.SummaryBaseBinding
import app.di2.PlanStateObserver
import app.lodging.CustomerCard
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import entities.Voucher
import app.listeners.TermsTextHelper
import network.NetworkCalls
import app.payment2.PlanType
import app.plan.ErrorConsumer
import app.plan.PlanClickListener
import app.plan.PlanConsumer
import app.plan.PlanSetupViewModel
import app.plan.ResultConsumer2
import services.SharedService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanSummaryActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModel<PlanSetupViewModel>()
    private val screenTracker by viewModel<AnalyticsViewModel>()
    private val sharedService by inject<SharedService>()
    private val eventDispatcher by inject<EventHandler>()

    private lateinit var binding: SummaryBaseBinding

    private var datePickerDialog: DatePickerDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        val card: CustomerCard? = data?.getParcelableExtra("card")
                        viewModel.selectedPlanOption.value = card
                        viewModel.buttonState.value = PlanSetupViewModel.ButtonState.Ready
                    }
                    2 -> {
                        val voucher = data?.getParcelableExtra<Voucher>("card")
                        viewModel.selectedBillingAddress.value = voucher
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selected = intent.getParcelableExtra<LodgedAppPlansResponse>("lodged")
        val plans = intent.getParcelableExtra<RetailerPlanTiersResponse>("retailer")
        val firstName = intent.getStringExtra("firstName") ?: ""

        binding = DataBindingUtil.setContentView<SummaryBaseBinding>(this, R.layout.activity_plan_summary)
        viewModel?.let { viewModel ->
            viewModel.selectedCard.value = selected?.getLodgedPlan()
            // Prefer the PLUS plan, otherwise fall back to the first one offered
            viewModel.retailerPlan.value = plans?.getRetailerPlans()?.let { plans -> plans.find { e -> e.getPlanType() == PlanType.PLUS } ?: plans.first() }
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.containerLayout.removeAllViews()
            SnackbarHelper.setupNavigationToolbar(this, binding.toolbar, R.string.cd_toolbar_navigation_back)

            binding.submitButton.setOnClickListener(PlanClickListener(viewModel, this))
            binding.footerLayout.setOnClickListener(CardClickListener(3, this, viewModel))
            binding.detailsLayout.setOnClickListener(DispatchingClickListener(9, this))
            binding.contentLayout.setOnClickListener(PlanClickListener(this, viewModel))
            TermsTextHelper.setTermsConfirmationText(binding.termsText)

            viewModel.submitState.observe(this, PlanStateObserver(1, this, firstName, binding.root))

            viewModel.disposables.add(
                NetworkCalls.handleResponse(viewModel.repositories.cardRepository.api.getCards(BaseRequest()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ResultConsumer2(viewModel, 0))
                    .subscribe(PlanConsumer(viewModel, 1), ErrorConsumer(viewModel, 0))
            )

            FS.addClass(binding.root, "fs-unmask")
            viewModel.planForm.observe(this, LiveDataObserver(4, this))

            val planId = viewModel.selectedCard.value?.getRetailerAppPlanId() ?: 0L
            viewModel.planRepository.getPlan(planId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlanConsumer(viewModel, 0), ErrorCallback(22))
                .addTo(viewModel.disposables)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(this, PlanCreationScreen.SUMMARY)
        eventDispatcher.track(ScreenInfo(4))
    }

    override fun onStop() {
        datePickerDialog?.takeIf(DatePickerDialog::isShowing)?.dismiss()
        super.onStop()
    }
}
