package app.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.PlanTypesBinding
import app.di3.CachingFragment
import app.di3.ObserverDispatcher
import app.payment2.PaymentInterval
import com.evnoto.openpay.R
import viewmodel.getViewModel
import java.util.Calendar

class PlanTypeFragment : CachingFragment() {
    companion object {
        const val VIEW_ID = 0
    }

    private lateinit var binding: PlanTypesBinding

    private val intervalType by lazy { (arguments?.getSerializable("intervalType")) as PaymentInterval }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PlanTypeViewModel>() }

    private val adapter: PlanTypeAdapter by lazy {
        val retailer = viewModel.retailerPlan.value
        PlanTypeAdapter(
            retailer?.retailerPlanPeriods?.filter { it.intervalType == intervalType.apiCode } ?: emptyList(),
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

        binding.planTypesList.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.planTypesList.adapter = adapter

        viewModel.selectedPlan.observe(viewLifecycleOwner, ObserverDispatcher(7, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
