/*
 * Shows the upcoming payments list backed by the parent fragment's PaymentsViewModel, with
 * dividers between items. A swipe invalidates the current data source so that a new paged list is
 * built. The upcoming loading flag drives the refresh spinner, and the upcoming state toggles the
 * progress, empty and error views. Tapping a payment opens its detail screen for a result.
 */
package payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evnoto.openpay.R
import app.databinding.AbstractListBinding as FragmentUpcomingPaymentsListBinding
import app.di3.CachingFragment
import app.di3.RequestErrorHandler as RequestErrorKt
import app.di3.SectionSpacingDecoration
import kotlinx.android.synthetic.main.fragment_upcoming_payments_list.*
import app.lodging.Payment
import extensions.buildPaymentIntent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import payments.PaymentsViewModel.PaymentState

class UpcomingPaymentsFragment : CachingFragment() {
    // the Payments tab's own model: its combined state of both lists shows the tabs
    private val viewModel: PaymentsViewModel by lazy { requireParentFragment().getViewModel() }

    private val listService: RequestErrorKt by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        instanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentUpcomingPaymentsListBinding>(
        inflater,
        R.layout.fragment_upcoming_payments_list,
        container,
        false
    )
        .apply {
            // Gives the layout the same view model. Setting lifecycleOwner lets the binding
            // observe its LiveData flags.
            viewModel = this@UpcomingPaymentsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PaymentsAdapter(this::onPaymentSelected, PaymentType.UPCOMING)
       recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            SectionSpacingDecoration(requireContext())
                .apply { ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { setDrawable(it) } })

        // The LivePagedListBuilder reacts to invalidation by creating a fresh data source and
        // emitting a new PagedList, which the observer below submits. Nothing happens if no list
        // has been emitted yet.
        swipeToRefresh.setOnRefreshListener { viewModel.upcomingPagedList.value?.dataSource?.invalidate() }

        viewModel.upcomingLoadingFlag.observe(viewLifecycleOwner) {
            // A null flag counts as still refreshing.
            swipeToRefresh.isRefreshing = it == null || it
        }

        viewModel.upcomingPagedList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.upcomingState.observe(viewLifecycleOwner, this::renderState)
    }

    private fun onPaymentSelected(payment: Payment) {
        // Started from the activity, so the result with REQUEST_REFRESH arrives in the activity's
        // onActivityResult, not in this fragment.
        requireActivity().startActivityForResult(requireContext().buildPaymentIntent(payment, true), REQUEST_REFRESH)
    }

    /**
     * ContentState sets all three views' flags to false.
     */
    private fun renderState(state: PaymentState) {
        renderView(
            progressBar to (state == PaymentState.LoadingState),
            emptyView to (state == PaymentState.EmptyState),
            errorGroup to (state is PaymentState.Error)
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        private const val REQUEST_REFRESH = 10001
    }
}
