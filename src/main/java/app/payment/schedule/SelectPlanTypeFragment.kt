package app.payment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import adapter.DividerItemDecoration
import app.base.BaseFragment
import app.home.plan.PlanSelectionViewModel
import app.util.DateTimeUtil
import app.util.ObserverRegistry
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentSelectPlanTypeBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.ErrorDisplay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPlanTypeFragment : BaseFragment() {

  /* Binding */

  private val viewBindingDelegate = ViewBindingDelegate(FragmentSelectPlanTypeBinding::inflate)

  val binding: FragmentSelectPlanTypeBinding by viewBindingDelegate

  /* View models */

  val planTypeViewModel: PlanSelectionViewModel by sharedViewModel()

  val selectedPlanViewModel: PaymentScheduleViewModel by viewModel()

  /* Views */

  private val planTypeAdapter = SolroNixScheduleAdapter(inject<DateTimeUtil>().value)

  /* Arguments */

  val selectedPlanOptionId by lazy {
    requireArguments().getLong("arg_selected_plan_option_id")
  }

  override fun unmaskViews() {
    arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = viewBindingDelegate.createView(this, inflater, container)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.run {
      viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.padding)
      viewPager.offscreenPageLimit = 2

      tabs.setupWithViewPager(viewPager)

      recyclerViewPayments.adapter = planTypeAdapter
      recyclerViewPayments.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider))

      errorDisplay.buttonRetry.setOnClickListener { planTypeViewModel.fetchPlanContract() }
    }

    with(selectedPlanViewModel) {
      intervalTabList.observe(viewLifecycleOwner, Observer<List<PaymentScheduleViewModel.IntervalTabItem>> {
        planTypeAdapter.submitList(it.firstOrNull { it.isSelected }?.items)
      })
    }

    with(planTypeViewModel) {
      selectedPlan.observe(viewLifecycleOwner, Observer {
        if (it == null) {
          binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
        }
      })

      selectedPlanViewModel.paymentScheduleList.observe(viewLifecycleOwner, Observer { schedules ->
        val items = mutableListOf<PaymentScheduleViewModel.IntervalTabItem>()

        val result = schedules.groupBy(
          keySelector = { it.number },
          valueTransform = { it.interval }
        )

        result.map { (intervalMonth, _) ->
          val key = intervalMonth
          val values = result[key]
          if (!values.isNullOrEmpty()) {
            val title =
              if (key == 0) getString(R.string.plan_payment_duration_dynamic_tab_title)
              else getString(
                      if (key > 1) {
                        R.string.plan_payment_duration_dynamic_months_tab_title
                      } else R.string.plan_payment_duration_dynamic_month_tab_title,
                      key
                    )

            items.add(
              PaymentScheduleViewModel.IntervalTabItem(
                title,
                values
              )
            )
          }
        }

        val adapter = TabAdapter(childFragmentManager, items, items.size)
        binding.viewPager.adapter = adapter
      })

      val stateObserver = PlanTypeStateObserver<PlanSelectionViewModel.PlanEvent>(this@SelectPlanTypeFragment)
      events
        .observe(
          viewLifecycleOwner,
          stateObserver
        )
      ObserverRegistry.register(events, stateObserver)

      if (selectedPlanViewModel.intervalTabList.value == null) {
        if (allPlans.isEmpty()) {
          planTypeViewModel.fetchPlanContract()
        } else {
          selectedPlanViewModel.buildIntervalTabs(allPlans, selectedPlanOptionId)
        }
      }
    }
  }

  private inner class PlanPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
      selectedPlanViewModel.intervalTabList.value?.mapIndexed { index, item ->
        item.isSelected = position == index
      }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
  }

  companion object
}
