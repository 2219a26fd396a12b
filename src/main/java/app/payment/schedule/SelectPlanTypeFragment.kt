/*
 * Shows the plans of a shared plan-selection view model as pager tabs, one per payment interval,
 * and lists the chosen option's payment schedule below them. On view creation it wires the pager,
 * tabs, list and retry button. It then observes the tab list, the schedule and the plan events.
 * Finally it either fetches plans, builds tabs from plans already loaded, or keeps tabs the view
 * model still holds. Page swipes write the selection back into the tab view data.
 */
package app.payment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import adapter.DividerItemDecoration
import app.di3.FragmentTabAdapter
import base.BaseFragment
import app.home.plan.PlanSelectionViewModel
import datetime.DateTimeUtil
import livedata.trackObserver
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

  /**
   * Public so PlanTypeStateObserver can update these views from plan events.
   */
  val binding: FragmentSelectPlanTypeBinding by viewBindingDelegate

  /* View models */

  val planTypeViewModel: PlanSelectionViewModel by sharedViewModel()

  /**
   * Scoped to this fragment, so tabs and schedule survive view recreation but not the fragment
   * itself.
   */
  val selectedPlanViewModel: PaymentScheduleViewModel by viewModel()

  /* Views */

  private val planTypeAdapter = SolroNixScheduleAdapter(inject<DateTimeUtil>().value)

  /* Arguments */

  val selectedPlanOptionId by lazy {
    // Read once on first access; Bundle.getLong returns 0 when the key is absent.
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
      // Keeps two pages on each side of the current one alive, so nearby interval pages aren't
      // rebuilt while swiping.
      viewPager.offscreenPageLimit = 2

      tabs.setupWithViewPager(viewPager)
      viewPager.addOnPageChangeListener(PlanPageChangeListener())

      recyclerViewPayments.adapter = planTypeAdapter
      recyclerViewPayments.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider))

      // Retry only re-requests plans; the outcome reaches the screen through the events observer
      // below.
      errorDisplay.buttonRetry.setOnClickListener { planTypeViewModel.fetchPlanContract() }
    }

    with(selectedPlanViewModel) {
      // a page of plan options an interval, the chosen option's page shown (LiveDataObserver case 5)
      intervalTabList.observe(viewLifecycleOwner, Observer<List<PaymentScheduleViewModel.IntervalPlanOptionTabViewData>> { tabs ->
        val pages = tabs.map { tab ->
          val title = getString(tab.titleStringRes)
          PlanTypeFragment().apply {
            arguments = Bundle().apply {
              putString("title_key", title)
              putParcelableArrayList(PlanTypeFragment.ARG_PLAN_OPTIONS, ArrayList(tab.planOptionViewDataList))
            }
          }
        }
        // Each emission replaces every page, e.g. three tabs yield three PlanTypeFragment pages
        // titled from each tab's string resource.
        binding.viewPager.adapter = FragmentTabAdapter(childFragmentManager, pages)
        // indexOfFirst gives -1 when no tab is flagged, which coerceAtLeast turns into page 0;
        // flags [false, true, false] open page 1.
        binding.viewPager.currentItem = tabs.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        // Hides the tab strip when there is only one interval.
        binding.tabs.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
      })
    }

    with(planTypeViewModel) {
      selectedPlan.observe(viewLifecycleOwner, Observer {
        if (it == null) {
          // Only a cleared plan is handled here, resetting the error display to idle; non-null
          // values are ignored.
          binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
        }
      })

      // the chosen option's deposit and payments (ObserverDispatcher case 10)
      selectedPlanViewModel.paymentScheduleList.observe(viewLifecycleOwner, Observer { schedules ->
        planTypeAdapter.submitList(schedules)
      })

      val stateObserver = PlanTypeStateObserver<PlanSelectionViewModel.PlanEvent>(this@SelectPlanTypeFragment)
      events
        .observe(
          viewLifecycleOwner,
          stateObserver
        )
      events.trackObserver(stateObserver)

      // Tabs already held by the fragment-scoped view model are reused. Otherwise an empty shared
      // list triggers a fetch, and PlansLoaded builds the tabs later; a filled list builds them
      // now.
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

    /**
     * Flags only the swiped-to tab as selected by changing the existing items in place without a
     * new emission, so the flag decides the restored page when the tabs are next observed.
     */
    override fun onPageSelected(position: Int) {
      selectedPlanViewModel.intervalTabList.value?.mapIndexed { index, item ->
        item.isSelected = position == index
      }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
  }

  companion object
}
