/*
 * Shows the password step of user confirmation, with its layout bound to a ConfirmUserViewModel
 * that Koin shares at activity scope with the other confirmation fragments. When the view is
 * created, it logs the screen to both trackers and then observes confirmPasswordMatch. A true
 * value moves on to the birthday step.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoTertiary
import app.analytics2.SignUpScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.ConfirmUserBinding3 as FragmentPasswordBinding
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import analytics.EventHandler
import base.BaseConfirmUserFragment as BaseFragment
import utils.ActivityUtils

class PasswordFragment : BaseFragment() {
    val screenId = 1
    override fun showsBackButton() = false

    private val verificationTracker by sharedViewModel<AnalyticsViewModel>()
    private val viewModel by sharedViewModel<ConfirmUserViewModel>()
    private val eventTracker by inject<EventHandler>()

    /**
     * Set in onCreateView and read by unmaskViews, so unmaskViews must run only after inflation or
     * the lateinit access throws.
     */
    private lateinit var binding: FragmentPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false)
        binding.setViewModel(viewModel)
        // Binding to the view's lifecycle stops LiveData updates to the layout once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun unmaskViews() {
        // Adding the fs-unmask class lets FullStory record the content of these three views.
        FS.addClass(binding.errorText, "fs-unmask")
        FS.addClass(binding.helperText, "fs-unmask")
        FS.addClass(binding.submitButton, "fs-unmask")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        verificationTracker.trackScreen(activity, SignUpScreen.PASSWORD)
        eventTracker.track(ScreenInfoTertiary(6))

        viewModel.confirmPasswordMatch.observe(viewLifecycleOwner) {
            // Every emission hides the keyboard, whether true or false, but only true navigates,
            // so a false value keeps the user on this step.
            ActivityUtils.hideKeyboard(view.context, view)
            if (it) findNavController().navigate(R.id.openConfirmUserBirthdayFragment)
        }
    }
}
