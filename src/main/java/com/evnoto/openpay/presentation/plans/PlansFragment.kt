/*
 * Hosts the plans screen: a data-bound layout tied to PlansViewModel and a ViewPager of two child
 * pages, active and completed plans, linked to a tab strip. Once the view exists, it observes the
 * view model and pushes its state to the hosting activity. hasPrice toggles the floating action
 * button, and planStatus recolors the toolbar and that button.
 */
package com.evnoto.openpay.presentation.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import com.evnoto.openpay.R
import app.databinding.FragmentPlansBinding
import app.di3.FragmentTabAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import plans.ActivePlansFragment
import plans.CompletedPlansFragment
import plans.PlansViewModel

class PlansFragment : BaseFragment() {

    /**
     * NONE skips locking, so the view model must only be read from the main thread, as every
     * access here is.
     */
    private val viewModel: PlansViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPlansBinding>(inflater, R.layout.fragment_plans, container, false)
        binding.setViewModel(viewModel)
        // Without the view lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun unmaskViews() {
        arrayOf<View>(requireView().findViewById<RelativeLayout>(R.id.layoutPlansRoot)).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titles = listOf(getString(R.string.active), getString(R.string.completed))
        val fragments = listOf(ActivePlansFragment(), CompletedPlansFragment())

        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length; each page receives its title under "title_key".
        fragments.forEachIndexed { index, fragment -> fragment.arguments = Bundle().apply { putString("title_key", titles[index]) } }
        // The child fragment manager is used because the pages are nested inside this fragment.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FragmentTabAdapter(childFragmentManager, fragments)
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        viewModel.hasPrice.observe(viewLifecycleOwner) { requireActivityAs<BaseActivity>().setFab(it) }
        // change the color of the toolbar to signal the plan state
        viewModel.planStatus.observe(viewLifecycleOwner) {
            // The color is matched by its name, so any name other than these three leaves the
            // toolbar and button colors as they were; a GREEN status, for example, sets both to
            // R.color.green.
            when (it.color.name) {
                "GREEN" -> {
                    requireActivityAs<BaseActivity>().setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                    requireActivityAs<BaseActivity>().setFabBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                }
                "RED" -> {
                    requireActivityAs<BaseActivity>().setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                    requireActivityAs<BaseActivity>().setFabBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                "AMBER" -> {
                    requireActivityAs<BaseActivity>().setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.amber))
                    requireActivityAs<BaseActivity>().setFabBackgroundColor(ContextCompat.getColor(requireContext(), R.color.amber))
                }
            }
        }
    }
}
