package com.evnoto.openpay.presentation.plans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventHandler
import app.lodging.CustomerCard
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.evnoto.openpay.R
import app.databinding.ActivityPlanDetailsBinding
import com.evnoto.openpay.presentation.utils.observe
import com.evnoto.openpay.presentation.utils.setContentView
import app.di3.RequestErrorKt
import eventbus.PaymentEvent
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import payments.PaymentDetailsViewModel
import app.analytics2.AnalyticsViewModel
import ui.setupToolbar

class PlanDetailsActivity : AppCompatActivity() {
    private val dataService by lazy { getKoin().get<RequestErrorKt>() }
    private val settingsService by lazy { getKoin().get<EventHandler>() }
    private val repository by lazy { getViewModel<AnalyticsViewModel>() }
    private val binding by setContentView(ActivityPlanDetailsBinding::inflate)
    private val planViewModel by lazy { getViewModel<PaymentDetailsViewModel> { parametersOf(intent.getLongExtra("plan", 0L)) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        // divider decoration for the payments list
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.divider)?.let { divider.setDrawable(it) }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(divider)

        findViewById<View>(R.id.selectPaymentType).setOnClickListener {
            val items = settingsService.getSettings().cardProviders!!.map { CardProvider(it) }.toTypedArray()
            val dialog = CardProviderPickerDialog(this)
            dialog.setTitle("")
            dialog.setItems(items)
            dialog.setClickListener { card ->
                planViewModel.updateCard(card.id)
                PaymentEntry
                    .initiatePayment(this, planViewModel.planId, card, planViewModel.payload)
            }
            dialog.show()
        }

        val root = binding.root
        observe(planViewModel.isLoadingState) { loadingState ->
            when (loadingState) {
                LoadingState.LOADED -> binding.progressBar.visibility = View.GONE
                LoadingState.EMPTY -> Unit
                LoadingState.LOADING ->
                    binding.progressBar.visibility = View.VISIBLE
            }
        }
        observe(planViewModel.hasPrice) { hasPrice ->
            binding.root.findViewById<View>(R.id.layoutPlanDetails).isVisible = hasPrice
        }
        observe(planViewModel.planDetailsResponse) { response ->
            binding.layoutPlanSummary.textViewTotalOutstanding.text = response!!.price.toString()
        }
        observe(planViewModel.contentMediator) { text ->
            binding.layoutPlanSummary.textViewRetailerName.text = text
        }
        observe(planViewModel.planStatus) { status ->
            val name = status.color.name
            when (name) {
                "RED" -> binding.layoutPlanSummary.textViewStatus.setTextColor(ContextCompat.getColor(this, R.color.red))
                "GREEN" -> binding.layoutPlanSummary.textViewStatus.setTextColor(ContextCompat.getColor(this, R.color.green))
                "AMBER" -> binding.layoutPlanSummary.textViewStatus.setTextColor(ContextCompat.getColor(this, R.color.amber))
                else -> {
                }
            }
        }
        observe(planViewModel.planDetailsState) { event ->
            when (event.status) {
                EventStatus.SUCCESS -> event.getData()?.let { payments ->
                    val adapter = PaymentAdapter(payments.offset!!, payments.hasNext!!)
                    adapter.setOnLoadMoreListener { nextUrl: String ->
                        planViewModel.loadNextPage(
                            nextUrl
                        )
                    }
                    adapter.setOnClickListener { payment: PaymentDetailsResponse.Payment ->
                        if (!payment.error) PaymentEntry
                            .initiatePayment(this, planViewModel.planId, CardProvider(payments), payment.message) else Snackbar.make(
                            window.decorView.findViewById(android.R.id.content),
                            payment.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    (findViewById<View>(R.id.recyclerView) as RecyclerView).layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    (findViewById<View>(R.id.recyclerView) as RecyclerView).adapter = adapter
                    adapter.setData(payments.results!!)
                    if (payments.results.isEmpty()) root.findViewById<View>(
                        R.id.layoutPlanDetails
                    ).visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
                EventStatus.ERROR -> Unit
                else -> Unit
            }
        }
        observe(planViewModel.planDetailsResponse) { planDetailsResponse ->
        }
        // refresh the plan data and the payment data
        planViewModel.loadPlanDetails(planViewModel.planId, 0L)

        // unmask the screen for FullStory session recording
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    planViewModel.loadPlanDetails(planViewModel.planId, 0L)
                    planViewModel.appEventBus.track(PaymentEvent)
                    val data = Intent().putExtra("viewPlans", true)
                    setResult(Activity.RESULT_OK, data)
                }
                10002 -> {
                    val card = intent?.getParcelableExtra<CustomerCard>("card") as? CustomerCard
                    card?.id?.let { planViewModel.updateCard(it.toLong()) }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
