/*
 * Hosts the reset-password screen and hands all decisions to ResetPasswordViewModel. The email
 * comes in through the fragment arguments set by newInstance, and the view model is built from it.
 * When the view is created, the fragment observes the view model's navigation and state, with
 * state values routed through ResetStateObserver. It then binds the three password validators to
 * their input layouts and builds the description and send-again texts. Finally it sends
 * primary-button taps to changeTemporaryPasswordPassword.
 */
package resetpassword

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import base.BaseFragment
import livedata.trackObserver
import navigation.observeNavigation
import app.textlinks.WeakLinkSpan
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentResetPasswordBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.core.os.bundleOf

internal class ResetPasswordFragment : BaseFragment() {

    /**
     * requireArguments throws if the fragment has no arguments, so it must be created through
     * newInstance. Building this view model also requests a temporary password at once, from its
     * init block.
     */
    val viewModel: ResetPasswordViewModel by viewModel {
        parametersOf(requireArguments().getString("email_address"))
    }

    /**
     * The delegate both inflates the view in onCreateView and serves binding, so binding is only
     * usable once onCreateView has run.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentResetPasswordBinding::inflate)
    val binding: FragmentResetPasswordBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.liveNavigator)

        // State is observed with viewLifecycleOwner, not the fragment, so each time the view is
        // recreated it gets a fresh observer tied to that view's lifetime.
        val state = viewModel.state
        val stateObserver = ResetStateObserver<Any?>(this)
        state.observe(viewLifecycleOwner, stateObserver)
        state.trackObserver(stateObserver)

        // changeTemporaryPasswordPassword reads these fields' values and validity when the button
        // is tapped.
        viewModel.temporaryPasswordValidator.bind(viewLifecycleOwner, binding.textInputLayoutTemporaryPassword)
        viewModel.passwordValidator.bind(viewLifecycleOwner, binding.textInputLayoutPassword)
        viewModel.confirmPasswordValidator.bind(viewLifecycleOwner, binding.textInputLayoutConfirmPassword)

        // Example: the plain description followed by the email from the same argument, in bold.
        binding.textViewDescription.text = buildSpannedString {
            append(getString(R.string.reset_password_label_description))
            inSpans(StyleSpan(Typeface.BOLD)) {
                append(
                    getString(
                        R.string.reset_password_label_email,
                        requireArguments().getString("email_address")
                    )
                )
            }
        }

        binding.textViewSendAgain.apply {
            // A transparent highlight keeps a tap on the link from leaving a coloured background
            // behind.
            highlightColor = Color.TRANSPARENT

            val sendAgainText = buildSpannedString {
                append(getString(R.string.reset_password_label_did_not_receive_code))
                // Only the "send again" part is wrapped in the span; the lead-in text stays plain.
                inSpans(WeakLinkSpan(binding.textViewSendAgain, ResendCodeListener(this@ResetPasswordFragment))) {
                    append(getString(R.string.reset_password_clickable_label_send_again))
                }
            }
            text = sendAgainText

            // Keeps the clickable spans of the text registered on the view
            sendAgainText.getSpans<WeakLinkSpan>()
                .takeIf { it.isNotEmpty() }
                ?.let { spans ->
                    setTag(R.id.view_onclick_event_registry, spans.toCollection(ArrayList(spans.size)))
                }
        }

        // Validation and the reset-then-login calls all run in the view model; the fragment only
        // forwards the tap.
        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.changeTemporaryPasswordPassword()
        }

    }

    /**
     * Only the title, the send-again text and the button get the "fs-unmask" class; the password
     * inputs are left out.
     */
    override fun unmaskViews() {
        (arrayOf(binding.textViewTitle, binding.textViewSendAgain, binding.buttonPrimaryAction)
                as Array<out View>)
            .forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the email under "email_address", the same key the viewModel parameters and the
         * description read.
         */
        fun newInstance(email: String) = ResetPasswordFragment().apply {
            arguments = bundleOf("email_address" to email)
        }
    }
}
