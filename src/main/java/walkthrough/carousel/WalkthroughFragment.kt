/*
 * Hosts the walkthrough screen: it binds its layout, wires two observers to the Koin-provided
 * ExplainerViewModel and seeds that view model with the carousel pages. Events from liveNavigator
 * go through PageStateObserver into a NavigationHelper attached to this fragment. State changes go
 * through NavigationObserver back into this fragment's handleNavigation. The primary button asks
 * the view model to continue to login.
 */
package walkthrough.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentWalkthroughBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import events.ShowCarousel
import livedata.trackObserver
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import walkthrough.explainer.ExplainerViewModel

/** A screen that is showing walkthroughs collection. */
internal class WalkthroughFragment : BaseFragment() {

    private val viewModel: ExplainerViewModel by viewModel()
    private val bindingDelegate = ViewBindingDelegate(FragmentWalkthroughBinding::inflate)
    private val binding: FragmentWalkthroughBinding by bindingDelegate

    // Lets FullStory record the walkthrough screen without masking.
    override fun unmaskViews() {
        val views = arrayOf<View>(binding.root)
        for (unmaskedView in views) {
            FS.addClass(unmaskedView, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val navigationHelper = NavigationHelper()
        navigationHelper.attach(this)
        val pageStateObserver = PageStateObserver<NavDestination>(navigationHelper)
        // This observer is scoped to viewLifecycleOwner, so it follows the view rather than the
        // fragment and is registered again each time the view is recreated.
        viewModel.liveNavigator.events.observe(viewLifecycleOwner, pageStateObserver)
        viewModel.liveNavigator.events.trackObserver(pageStateObserver)

        // click buttons
        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.continueToLogin()
        }

        // observer view state to propagate it into view
        val navObserver = NavigationObserver<Pair<*, *>>(this)
        viewModel.state.observe(viewLifecycleOwner, navObserver)
        viewModel.state.trackObserver(navObserver)

        // set default page
        viewModel.setState(
            GetCarouselFragment(carouselFragments = viewModel.pages),
            ShowCarousel,
        )
    }
}
