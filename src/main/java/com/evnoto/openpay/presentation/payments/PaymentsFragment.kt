/*
 * Shows the customer's payments in two tabs, upcoming first and past second, each hosted by its
 * own child fragment that receives its tab title under "title_key". A ViewPager backed by
 * FragmentTabAdapter holds the child fragments, and the TabLayout is linked to that pager. Both
 * refreshTrigger and pendingActionTrigger invalidate the data sources of both paged lists so that
 * they reload. A true pendingActionTrigger also moves the view to the past tab.
 */
package com.evnoto.openpay.presentation.payments

import app.analytics2.ForterTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import com.evnoto.openpay.R
import app.di3.FragmentTabAdapter
import app.databinding.RelativeLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.PastPaymentsFragment
import payments.PaymentsViewModel
import payments.UpcomingPaymentsFragment

class PaymentsFragment : BaseFragment() {

    private val paymentsViewModel: PaymentsViewModel by viewModel()

    private val eventService: ForterTracker by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: RelativeLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payments, container, false)
        binding.viewModel = paymentsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventService.track(requireActivity(), this)

        // The localised title is handed to the child fragment through its arguments.
        val upcomingPaymentsFragment = getString(R.string.upcoming)
        val paymentListFragment = UpcomingPaymentsFragment().also {fragment ->
            val bundle = Bundle()
            bundle.putString("title_key", upcomingPaymentsFragment)
            fragment.arguments = bundle
        }

        val pastPaymentsFragment = getString(R.string.past)
        val pastPaymentsListFragment = PastPaymentsFragment().also {fragment ->
            val bundle = Bundle()
            bundle.putString("title_key", pastPaymentsFragment)
            fragment.arguments = bundle
        }

        // List order fixes the tab order: index 0 is upcoming and index 1 is past, which the
        // getTabAt(1) call below depends on.
        val fragments = listOf(
                paymentListFragment,
                pastPaymentsListFragment
        )

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FragmentTabAdapter(
                childFragmentManager,
                fragments
        )

        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(
                requireView().findViewById(R.id.viewPager)
        )

        // Invalidating a paged list's current DataSource makes paging build a new one and reload;
        // a list whose value is still null is skipped.
        val lists = { listOf(paymentsViewModel.upcomingPagedList, paymentsViewModel.pastPagedList).forEach { it.value?.dataSource?.invalidate() } }
        paymentsViewModel.refreshTrigger.observe(viewLifecycleOwner) { lists() }

        paymentsViewModel.pendingActionTrigger.observe(viewLifecycleOwner) {
            // A true value switches to the past tab; both lists are refreshed whatever the value
            // is.
            if (it) requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.select()
            lists()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unmaskViews() {
        // let FullStory record these views unmasked
        for (view in arrayOf<View>(requireView().findViewById<RelativeLayout>(R.id.layoutPaymentsRoot))) {
            FS.addClass(view, "fs-unmask")
        }
    }

}
