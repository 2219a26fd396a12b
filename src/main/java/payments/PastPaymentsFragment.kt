/*
 * Shows the past payments list as one tab inside a parent Payments fragment. It shares the
 * parent's PaymentsViewModel and feeds that model's paged list into a PaymentsAdapter.
 * Pull-to-refresh invalidates the current data source so that paging builds a new list. The
 * loading and error states from the same view model stop the refresh spinner and surface request
 * errors.
 */
package payments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RefreshableListBinding2
import app.di3.CachingFragment
import app.di3.RequestErrorHandler as RequestErrorKt
import app.di3.SectionSpacingDecoration
import com.evnoto.openpay.R
import extensions.buildPaymentIntent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PastPaymentsFragment : CachingFragment() {

    // the Payments tab's own model: its combined state of both lists shows the tabs
    private val viewModel: PaymentsViewModel by lazy { requireParentFragment().getViewModel() }
    /**
     * Provided by Koin and used only to show past-list errors on this fragment's view.
     */
    private val sharedViewModel: RequestErrorKt by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RefreshableListBinding2.inflate(
            inflater,
            container,
            false
        )

        // Data binding reads the shared view model, and the view lifecycle owner lets its LiveData
        // bindings update and stop together with the view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PaymentsAdapter(
            {
                // Tapping a row builds a payment intent for that item and starts it.
                val intent = requireContext().buildPaymentIntent(it, false)
                startActivity(intent)
            },
            PaymentType.PAST
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter

        // The divider drawable is set on the spacing decoration only if it resolves; otherwise
        // setDrawable is skipped.
        val dividerDecoration: DividerItemDecoration =
            SectionSpacingDecoration(requireContext())
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        dividerDrawable?.let { dividerDecoration.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(dividerDecoration)

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)

        // Invalidating the current list's data source makes paging build a fresh list. If no list
        // has arrived yet, a refresh does nothing, and only a later false loading flag clears the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener { viewModel.pastPagedList.value?.dataSource?.invalidate() }

        // The spinner is only ever switched off here; a true flag leaves it as it is.
        viewModel.pastLoadingFlag.observe(viewLifecycleOwner) { if (!it) swipeRefreshLayout.isRefreshing = false }
        viewModel.pastPagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.pastState.observe(viewLifecycleOwner) {
            // Only Error states are shown, and this observer ignores every other state.
            if (it is PaymentsViewModel.PaymentState.Error) sharedViewModel.showRequestError(it.error, view)
        }
    }
}
