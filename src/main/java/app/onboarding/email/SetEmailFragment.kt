/*
 * Drives the email entry screen. onViewCreated connects the view model's navigation, state stream
 * and email form field to the views, and builds a footer with two tappable links. Typing runs
 * EmailInputHandler, which updates the button on each keystroke. A button click hands control to
 * the view model, whose state changes return through SetEmailStateObserver. All observers are tied
 * to the view lifecycle owner.
 */
package app.onboarding.email

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import base.BaseFragment
import app.links.PrivacyPolicyAction
import app.links.TermsAction
import livedata.trackObserver
import navigation.observeNavigation
import app.listeners.setOnTextChangedListener
import app.textlinks.LinkClickListener
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentSetEmailBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

open class SetEmailFragment : BaseFragment() {

    companion object

    private object SetEmailBindingInflater : (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentSetEmailBinding {

        override fun invoke(
            inflater: LayoutInflater,
            viewGroup: ViewGroup?,
            attach: Boolean
        ) = FragmentSetEmailBinding.inflate(
            inflater, viewGroup, attach
        )
    }

    /**
     * The delegate owns the binding; onCreateView must call createView on it before binding is
     * read in onViewCreated.
     */
    private val bindingDelegate = ViewBindingDelegate(SetEmailBindingInflater)

    val binding by bindingDelegate

    /**
     * Obtained lazily from Koin, scoped to this fragment.
     */
    val viewModel: SetEmailViewModel by viewModel()

    // Lets FullStory record these views unmasked.
    override fun unmaskViews() {
        arrayOf<View>(
            binding.textViewTitle,
            binding.textViewDescription,
            binding.textViewTermsAndPrivacy,
            binding.buttonPrimaryAction
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.liveNavigator)

        val stateObserver = SetEmailStateObserver(this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view gets no duplicate callbacks.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.state.trackObserver(stateObserver)

        // emailFlow is the same field the view model validates and reads when the button is
        // clicked.
        viewModel.emailFlow.bind(viewLifecycleOwner, binding.textInputLayoutEmail)

        // Posting defers the focus request until the queued runnable runs, rather than doing it
        // during view creation.
        binding.root.post {
            binding.textInputEditTextEmail.requestFocus()
        }

        with(binding.textViewTermsAndPrivacy) {
            // Hides the tap highlight on the link spans.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkTouchHandler()
            val ssb = SpannableStringBuilder()
            ssb.append(getString(R.string.set_email_terms_and_privacy_footer_part_1))
            // Parts 2 and 4 become the links and parts 1 and 3 stay plain. Each click reads the
            // region at tap time, not when the text is built.
            ssb.inSpans(
                WeakLinkSpan(binding.textViewTermsAndPrivacy, object : LinkClickListener {
                    override fun onLinkClicked() = viewModel.liveNavigator.navigate(TermsAction(viewModel.regionAuthority.getRegion()))
                })
            ) {
                append(getString(R.string.set_email_terms_and_privacy_footer_part_2))
            }
            ssb.append(getString(R.string.set_email_terms_and_privacy_footer_part_3))
            ssb.inSpans(
                WeakLinkSpan(binding.textViewTermsAndPrivacy, object : LinkClickListener {
                    override fun onLinkClicked() = viewModel.liveNavigator.navigate(PrivacyPolicyAction(viewModel.regionAuthority.getRegion()))
                })
            ) {
                append(getString(R.string.set_email_terms_and_privacy_footer_part_4))
            }
            // Copies the builder into immutable spanned text before it is set.
            val spanned = SpannedString(ssb)
            text = spanned
            // Keeps the link spans under the click registry tag of the view.
            spanned.getSpans<WeakLinkSpan>()
                .takeIf { it.isNotEmpty() }
                ?.let { spans -> setTag(R.id.view_onclick_event_registry, spans.map { it }) }
        }

        binding.buttonPrimaryAction.setOnClickListener {
            viewModel.onPrimaryActionButtonClicked()
        }

        // Runs on every text change, so the button state follows the validator keystroke by
        // keystroke.
        binding.textInputEditTextEmail.setOnTextChangedListener(
            EmailInputHandler(this)
        )
    }
}
