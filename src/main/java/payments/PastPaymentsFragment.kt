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
import app.bindings.VisibilityBindingAdapter
import app.brandlist.LiveDataObserver2
import app.callbacks2.CallbackDispatcher
import app.databinding.RefreshableListBinding2
import app.di3.CachingFragment
import app.di3.ObserverDispatcher
import app.di3.RequestErrorKt
import app.di3.SectionSpacingDecoration
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PastPaymentsFragment : CachingFragment() {

    private val viewModel: PaymentsViewModel by viewModel()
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

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PaymentsAdapter(
            {
                val intent = VisibilityBindingAdapter.paymentDetailsIntent(requireContext(), it, false)
                startActivity(intent)
            },
            2
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter

        val dividerDecoration: DividerItemDecoration =
            SectionSpacingDecoration(requireContext())
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        dividerDrawable?.let { dividerDecoration.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(dividerDecoration)

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)

        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(7, this))

        viewModel.refreshing.observe(
            viewLifecycleOwner,
            ObserverDispatcher(19, this)
        )
        viewModel.payments.observe(viewLifecycleOwner, ViewAdapterObserver(adapter, 0))
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver2(5, this, view)
        )
    }
}
