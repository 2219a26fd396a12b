/*
 * Shows a confirmation screen after a password update. The view is inflated through a binding
 * delegate, and navigation from its view model is observed once the view exists. The only button
 * closes the whole hosting activity instead of stepping back.
 */
package app.passwordupdated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentPasswordUpdatedBinding
import com.fullstory.FS
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import base.BaseFragment
import navigation.observeNavigation

class PasswordUpdatedFragment : BaseFragment() {

    private val viewModel by viewModels<PasswordUpdatedRoute>()
    private val bindingDelegate = ViewBindingDelegate(FragmentPasswordUpdatedBinding::inflate)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        // Marks the screen content as unmasked for FullStory session recording
        for (view in arrayOf<View>(binding.root)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view already exists when navigation observation starts.
        observeNavigation(viewModel.liveNavigator)

        // Finishing the activity removes every screen it hosts, not just this fragment.
        binding.buttonPrimaryAction.setOnClickListener { requireActivity().finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
