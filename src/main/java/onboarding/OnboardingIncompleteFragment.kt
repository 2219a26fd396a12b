/*
 * Shows the incomplete-onboarding screen: it observes navigation state from OnboardingViewModel,
 * records NotVerifiedPlanStep once per view creation, and its one button finishes the host
 * activity. The binding is created in onCreateView and read in onViewCreated.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentInstoreOnboardingIncompleteBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.onboarding4.NotVerifiedPlanStep
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingIncompleteFragment : BaseFragment() {
    private val viewModel: OnboardingViewModel by viewModel()
    private val bindingDelegate = ViewBindingDelegate(FragmentInstoreOnboardingIncompleteBinding::inflate)
    private val binding by bindingDelegate

    // Lets FullStory record the content of these views
    override fun unmaskViews() {
        // Only the root view gets the class.
        val views = arrayOf<View>(binding.root)
        for (view in views) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeNavigation(this, viewModel.state)

        binding.buttonPrimaryAction.setOnClickListener {
            // Closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }

        // Fires again whenever the view is recreated.
        viewModel.eventTracker.track(NotVerifiedPlanStep)
    }
}
