/*
 * Shows three onboarding explainer pages in a ViewPager, with buttons that navigate to sign-in or
 * sign-up, and reports each page as it is selected. onViewCreated builds the page fragments,
 * attaches PageChangeListener and sets the adapter, then calls handlePageSelected for the first
 * page by hand. Each selected position becomes a screen for the navigator view model and an event
 * for the event handler.
 */
package com.evnoto.openpay.presentation.onboarding.explainer

import events.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import analytics.EventHandler
import app.analytics2.AnalyticsViewModel
import app.analytics2.OnboardingScreen
import app.analytics2.ScreenInfo
import app.analytics2.ScreenInfoSecondary
import app.analytics2.ScreenInfoTertiary
import app.di3.FragmentTabAdapter
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.OnboardingActivity
import kotlinx.android.synthetic.main.fragment_explainer.*
import androidx.navigation.Navigation as NavigationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import walkthrough.explainer.ExplainerPageFragment
import app.ui.confirmuser.BaseCachingFragment

class ExplainerFragment : BaseCachingFragment() {

	companion object {
		/**
		 * Page reported when the view is created; it must be a position that handlePageSelected
		 * accepts (0 to 2).
		 */
		private const val initialPosition = 0
	}

	private val navigator: AnalyticsViewModel by viewModel()
	private val analytics: EventHandler by inject()

	/**
	 * Adds FullStory's unmask class to the root layout so its content shows in session recordings.
	 */
	override fun unmaskViews() {
		listOf<View>(
			layoutExplainerRoot,
		).forEach {
			FS.addClass(it, "fs-unmask")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.fragment_explainer, container, false)
	}

    /**
     * Held in a field so that one listener instance is registered with the pager.
     */
    private val pageChangeListener = PageChangeListener { position ->
        handlePageSelected(position)
    }

    /**
     * Turns one page position into a screen and an event; position 1, for example, tracks
     * ONBOARDING_SECOND and sends ScreenInfo(3). Any position outside 0 to 2 throws, so a new page
     * needs a branch in both when blocks.
     */
    private fun handlePageSelected(position: Int) {
        val screen = when (position) {
            0 -> OnboardingScreen.ONBOARDING_FIRST
            1 -> OnboardingScreen.ONBOARDING_SECOND
            2 -> OnboardingScreen.ONBOARDING_THIRD
            else -> throw IllegalArgumentException("Unexpected position $position")
        }
        navigator.trackScreen(requireActivity(), screen)

        val event: AnalyticsEvent = when (position) {
            0 -> ScreenInfoTertiary(2)
            1 -> ScreenInfo(3)
            2 -> ScreenInfoSecondary(4)
            else -> throw IllegalArgumentException("Unexpected position $position")
        }
        analytics.track(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		(requireActivity() as OnboardingActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
		signInButton.setOnClickListener(NavigationUtils.createNavigateOnClickListener(R.id.login))
		signUpButton.setOnClickListener(NavigationUtils.createNavigateOnClickListener(R.id.register))
		// List order sets the pager positions that handlePageSelected maps, so the two must stay
		// in step.
		val children: List<ExplainerPageFragment> = listOf<ExplainerPageFragment>(
			ExplainerPageFragment.ExplainerPageFactory.newInstance(0),
			ExplainerPageFragment.ExplainerPageFactory.newInstance(1),
			ExplainerPageFragment.ExplainerPageFactory.newInstance(2),
		)
		viewPager.addOnPageChangeListener(pageChangeListener)
		viewPager.adapter = FragmentTabAdapter(childFragmentManager, children)
        // The first page is reported here because the listener only fires on later selections.
        handlePageSelected(initialPosition)
	}

    /**
     * Adapts ViewPager's three-method listener to one callback; scroll events are ignored.
     */
    class PageChangeListener(val callback: (Int) -> Unit) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageSelected(position: Int) { callback(position) }
    }

	override fun getTitleRes() = 0

	override fun hasToolbar() = false

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
