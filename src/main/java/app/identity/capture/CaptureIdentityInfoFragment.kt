/*
 * Runs the identity capture screen: a document type dropdown, a flow indicator at its first step,
 * and a primary button. Each dropdown pick is turned into an IdentityDocumentType, written to the
 * view model's selectedDocumentType and sent as a SelectDocumentType state with
 * IdentityInfoEffect. Before any click, the view model is seeded with DRIVERS_LICENSE. The button
 * passes control to the view model's host form when that form is enabled, and otherwise sends a
 * disabled button state.
 */
package app.identity.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.payment2.IdentityDocumentType
import com.google.android.material.textfield.TextInputLayout
import com.evnoto.openpay.databinding.FragmentCaptureIdentityInfoBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.widget.ProgressButton
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.ui.confirmuser.FlowIndicatorState
import extensions.handleNavigation
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaptureIdentityInfoFragment : Fragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentCaptureIdentityInfoBinding::inflate)
    val binding by bindingDelegate

    val viewModel: CaptureIdentityInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.liveNavigator)
        bindFlowIndicator(
            object : FlowIndicatorState {
                override val visibility = true
                override val position = 0
            }
        )
        // Observe state changes
        val stateObserver = Observer<Pair<*, *>> { state ->
            handleNavigation(state, viewModel)
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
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
            viewModel.documentTypeValidator.bind(
                viewLifecycleOwner,
                parent.parent as TextInputLayout
            )
            setAdapter(adapter)
            // Passing false stops this programmatic text from filtering the dropdown list.
            setText(adapter.getItem(DocumentTypeAdapter.defaultPosition).toString(), false)
            if (adapter.getItem(DocumentTypeAdapter.defaultPosition) != null) {
                viewModel.apply {
                    // Seeds the view model with DRIVERS_LICENSE as the starting choice without
                    // waiting for a click.
                    selectedDocumentType.value = IdentityDocumentType.DRIVERS_LICENSE
                    setState(
                        SelectDocumentType(documentType = IdentityDocumentType.DRIVERS_LICENSE),
                        IdentityInfoEffect
                    )
                }
            }

            setOnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // Maps the label back by resource id; with no match the click is ignored, and if
                // two types share a resource the first in declaration order wins.
                val documentType = IdentityDocumentType.values()
                    .firstOrNull { it.displayRes == item.resId } ?: return@setOnItemClickListener
                viewModel.selectedDocumentType.value = documentType
                viewModel.setState(SelectDocumentType(documentType = documentType), IdentityInfoEffect)
            }
        }

        // The document's form, when filled in, goes on to the summary (the merged ClickHandler's case for this button)
        binding.buttonPrimaryAction.setOnClickListener {
            // With no host set, the click does nothing.
            val form = viewModel.host ?: return@setOnClickListener
            if (form.isEnabled()) {
                form.onSetup()
            } else {
                // A form that is not ready only marks the button disabled; nothing moves on.
                viewModel.setState(PrimaryButtonState(ProgressButton.ButtonState.DISABLED), BinderStateEffect)
            }
        }
    }

    companion object

}
