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
import lifecycle.trackObserver
import navigation.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screenstate.handleState
import snackbar.handleSnackbarState

class VerifiedUserFragment : BaseFragment() {

    private val viewModel: VerifiedUserViewModel by viewModel { parametersOf(requireArguments()["name"]) }

    private val bindingDelegate = ViewBindingDelegate(FragmentVerifiedUserBinding::inflate)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        for (view in arrayOf<View>(binding.textViewSubtitle, binding.buttonFinish)) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(this, viewModel.liveNavigator)
        handleSnackbarState(this)

        bindFlowIndicator(
            flowIndicatorState = object : FlowIndicatorState {
                override fun getPosition(): Int = 0
                override fun getVisibility(): Boolean = false
            },
        )

        val stateLiveData = viewModel.state
        val owner = viewLifecycleOwner
        val observer = Observer<Pair<*, *>> { handleState(this, it, viewModel) }
        stateLiveData.observe(owner, observer)
        trackObserver(stateLiveData, observer)

        binding.buttonFinish.setOnClickListener {
            viewModel.setState(VerifiedUserTitleAction)
        }

        viewModel.setState(NameParam(viewModel.name), VerifiedUserTitleAction)
    }

    companion object {
        fun newInstance(name: String): VerifiedUserFragment =
            VerifiedUserFragment().apply {
                arguments = bundleOf("name" to name)
            }
    }
}
