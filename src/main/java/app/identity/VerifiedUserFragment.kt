/*
 * Shows the screen reached once identity verification passes, using the name given to newInstance.
 * The name travels through the fragment arguments into the view model. It then comes back as a
 * NameParam state that handleNavigation applies with VerifiedUserTitleAction. In onViewCreated,
 * the navigation and state observers are attached before that state is set.
 */
package app.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.databinding.FragmentVerifiedUserBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.flow.actions.VerifiedUserTitleAction
import app.ui.confirmuser.FlowIndicatorState
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerifiedUserFragment : BaseFragment() {

    /**
     * requireArguments throws if the fragment was made without newInstance, because the view model
     * reads "name" from there.
     */
    private val viewModel: VerifiedUserViewModel by viewModel { parametersOf(requireArguments()["name"]) }

    private val bindingDelegate = ViewBindingDelegate(FragmentVerifiedUserBinding::inflate)
    val binding by bindingDelegate

    override fun unmaskViews() {
        for (view in arrayOf<View>(binding.textViewSubtitle, binding.buttonFinish)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.liveNavigator)

        // Position 0 with visibility false is passed as the flow indicator state.
        bindFlowIndicator(
            object : FlowIndicatorState {
                override val position: Int = 0
                override val visibility: Boolean = false
            },
        )

        val stateLiveData = viewModel.state
        val owner = viewLifecycleOwner
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and added again on recreation.
        val observer = Observer<Pair<*, *>> { handleNavigation(it, viewModel) }
        stateLiveData.observe(owner, observer)

        binding.buttonFinish.setOnClickListener {
            // Finishing the activity ends the whole flow rather than leaving one screen.
            requireActivity().finish()
        }

        viewModel.setState(NameParam(viewModel.name), VerifiedUserTitleAction)
    }

    companion object {
        fun newInstance(name: String): VerifiedUserFragment =
            VerifiedUserFragment().apply {
                // The key must match the "name" read when the view model is created.
                arguments = bundleOf("name" to name)
            }
    }
}
