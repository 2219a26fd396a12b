/*
 * A fragment that shows the plan periods of the payment interval passed in its arguments, using a
 * view model obtained through Koin. The adapter is built on first use from the view model's
 * current retailer plan, filtered to this interval, and from the first payment date, falling back
 * to now. Each time the selected plan changes, the adapter gets the current first payment date and
 * all rows are rebound.
 */
package app.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.PlanTypesBinding
import app.di3.CachingFragment
import app.payment2.PaymentInterval
import com.evnoto.openpay.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar

class PlanTypeFragment : CachingFragment() {
    companion object {
        const val VIEW_ID = 0
    }

    private lateinit var binding: PlanTypesBinding

    /**
     * If arguments lack "intervalType", the cast of null to a non-null type throws on first
     * access.
     */
    val intervalType by lazy { (arguments?.getSerializable("intervalType")) as PaymentInterval }

    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PlanTypeViewModel>() }

    /**
     * The filtered period list is taken once on first access. Later changes to retailerPlan don't
     * reach it; only startDate is updated afterwards.
     */
    private val adapter: PlanTypeAdapter by lazy {
        val retailer = viewModel.retailerPlan.value
        PlanTypeAdapter(
            retailer?.retailerPlanPeriods?.filter { it.intervalType == intervalType.id } ?: emptyList(),
            intervalType,
            viewModel.firstPayment.value ?: Calendar.getInstance(),
            ShowResultAction(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_type, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.planTypesList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.planTypesList.adapter = adapter

        // the merged ObserverDispatcher case 7, in place: the periods' end dates from the first payment date
        viewModel.selectedPlan.observe(viewLifecycleOwner) {
            // Reads firstPayment directly because selectPlan may have reset it just before
            // retailerPlan changed and triggered this observer.
            adapter.startDate = viewModel.firstPayment.value ?: Calendar.getInstance()
            // Every row's date depends on startDate, so all rows must be rebound, not just the
            // changed one.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
