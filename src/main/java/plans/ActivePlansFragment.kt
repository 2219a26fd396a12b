package plans

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import app.di3.CachingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evnoto.openpay.R
import app.databinding.RefreshListBinding2 as ActivePlansListBinding

class ActivePlansFragment : CachingFragment() {
    private val viewModel: PlansViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private lateinit var binding: ActivePlansListBinding
    private val viewCache = mutableMapOf<Int, View>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_active_plans_list,
                container,
                false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PlanListAdapter({
            val planId = it.planId
            requireActivity().startActivityForResult(Intent().setClassName(requireContext(), "com.evnoto.openpay.presentation.plans.PlanDetailsActivity").putExtra(EXTRA_PLAN, planId),REQUEST_PLAN)
        }, PlanType.ACTIVE)
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.refreshLayout.setOnRefreshListener { viewModel.loadPlansStateItems() }

        viewModel.activeLoadingState.observe(viewLifecycleOwner) {
            viewModel.refreshState.value = it
        }

        viewModel.activePlansPagedList.observe(viewLifecycleOwner, Observer(adapter::submitList))
        viewModel.activePlansState.observe(viewLifecycleOwner) {
            val isEmptyScreenVisible = it.data.isNullOrEmpty() && !it.isLoading
            binding.emptyScreenContainer.visibility = isEmptyScreenVisible.toVisibility()
            binding.listView.visibility = (isEmptyScreenVisible.not()).toVisibility()
            view.snackbar(it, retryClick = { viewModel.loadPlansStateItems() })
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        val REQUEST_PLAN = 10003
        val EXTRA_PLAN ="plan"
    }
}
