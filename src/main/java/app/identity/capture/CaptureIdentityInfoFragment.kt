package app.identity.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.onboarding.effects.IdentityInfoEffect
import app.payment2.IdentityDocumentType
import com.google.android.material.textfield.TextInputLayout
import com.evnoto.openpay.databinding.FragmentCaptureIdentityInfoBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.setupFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import extensions.renderState
import indicators.FlowIndicatorState
import inputs.bindInputText
import navigation.observeNavigator

class CaptureIdentityInfoFragment : Fragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentCaptureIdentityInfoBinding::inflate)
    private val binding by bindingDelegate

    private val viewModel: CaptureIdentityInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        lq.i_2.G(this, CaptureIdentityInfoViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigator(viewModel.liveNavigator)
        setupFlowIndicator(
            object : FlowIndicatorState {
                override fun getVisibility() = true
                override fun getPosition() = 0
            }
        )
        // Observe state changes
        val stateObserver = Observer<Any?> { state ->
            renderState(this, state, viewModel)
        }
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        lq.i_2.z(viewModel.state, stateObserver)
        // Setup document type dropdown
        binding.autoCompleteTextViewDocumentType.apply {
            val fragmentContext = requireContext()
            val adapter = DocumentTypeAdapter(
                context = fragmentContext,
                items = IdentityDocumentType.values()
                    .filterNot { it == IdentityDocumentType.NONE }
                    .mapTo(ArrayList()) { documentType ->
                        DocumentTypeAdapter.DocumentTypeItem(
                            documentType.displayRes,
                            fragmentContext.getString(documentType.displayRes)
                        )
                    }
            )
            // The dropdown sits inside the document type TextInputLayout
            bindInputText(
                viewModel.documentTypeValidator,
                viewLifecycleOwner,
                parent.parent as TextInputLayout
            )
            setAdapter(adapter)
            setText(adapter.getItem(DocumentTypeAdapter.defaultPosition).toString(), false)
            if (adapter.getItem(DocumentTypeAdapter.defaultPosition) != null) {
                viewModel.apply {
                    selectedDocumentType.value = IdentityDocumentType.DRIVERS_LICENSE
                    setState(
                        SelectDocumentType(documentType = IdentityDocumentType.DRIVERS_LICENSE),
                        IdentityInfoEffect
                    )
                }
            }

            setOnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                val documentType = IdentityDocumentType.values()
                    .firstOrNull { it.displayRes == item.resId } ?: return@setOnItemClickListener
                viewModel.selectedDocumentType.value = documentType
                viewModel.setState(SelectDocumentType(documentType = documentType), IdentityInfoEffect)
            }
        }

        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.selectedDocumentType.value?.let { documentType ->
                viewModel.setState(SelectDocumentType(documentType = documentType), IdentityInfoEffect)
            }
        }
    }

    companion object

}
