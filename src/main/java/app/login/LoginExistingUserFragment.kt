/*
 * Shows the login screen for an existing user, whose view model Koin builds from the flow type and
 * email that newInstance stores in the fragment arguments. On view creation it sends each
 * viewState emission to handleNavigation and binds the password field to the view model's
 * validator. It also builds the forgot-password text with a clickable span that calls the view
 * model, and sends login taps to viewModel.login. unmaskViews gives chosen views the FullStory
 * unmask class.
 */
package app.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.forms.FormField
import base.BaseFragment
import extensions.handleNavigation
import livedata.trackObserver
import navigation.observeNavigation
import app.textlinks.LinkClickListener
import app.textlinks.WeakLinkSpan
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentLoginExistingUserBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginExistingUserFragment : BaseFragment() {
    companion object LoginFragmentFactory {

        /**
         * Use this rather than the bare constructor, because the viewModel delegate reads both
         * argument keys through requireArguments, which throws when no arguments were set.
         */
        fun newInstance(flowType: LoginFlowType, email: String?): LoginExistingUserFragment {
            return LoginExistingUserFragment().apply {
                arguments = bundleOf("email_address" to email, "login_flow_type" to flowType)
            }
        }
    }

    /**
     * Built lazily on first access; the two keys must match the ones written in newInstance, and
     * the parameter order must match the view model's first two constructor parameters.
     */
    val viewModel: LoginViewModel by viewModel {
        parametersOf(
            requireArguments().get("login_flow_type"),
            requireArguments().getString("email_address")
        )
    }

    /**
     * The delegate inflates the binding in createView, so binding may only be read after
     * onCreateView has run.
     */
    private val viewBindingDelegate = ViewBindingDelegate(FragmentLoginExistingUserBinding::inflate)

    val binding by viewBindingDelegate

    /**
     * Only these four views get the unmask class; the password input is not in the list.
     */
    override fun unmaskViews() {
        binding.run {
            arrayOf<View>(
                textViewTitle,
                textViewDescription,
                textViewForgotPassword,
                buttonLogin
            ).forEach {
                FS.addClass(it, "fs-unmask")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBindingDelegate.createView(
            this,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            val currentState = viewModel.viewState
            // Each Pair the view state emits is passed with the view model to handleNavigation.
            val stateObserver = Observer<Pair<*, *>> {
                handleNavigation(it, viewModel)
            }
            currentState.observe(viewLifecycleOwner, stateObserver)
            currentState.trackObserver(stateObserver)

            observeNavigation(viewModel.liveNavigator)

            val passwordForm: FormField = viewModel.passwordValidation

            passwordForm.bind(viewLifecycleOwner, textInputLayoutPassword)

            // A transparent highlight keeps a tap on the link from painting a coloured background
            // over the text.
            textViewForgotPassword.highlightColor = Color.TRANSPARENT

            textViewForgotPassword.movementMethod = app.textlinks.LinkTouchHandler()
            val builder = android.text.SpannableStringBuilder()
            builder.append(getString(R.string.forgot_your_password_part1))
            val forgotPasswordLink = WeakLinkSpan(textViewForgotPassword, object : LinkClickListener {
                override fun onLinkClicked() = viewModel.onForgottenPasswordTap()
            })
            // The span starts after part one, so only part two is clickable; for example, with a
            // 22-character first part and a 12-character second part, the span covers 22 to 34.
            val linkStart = builder.length
            builder.append(getString(R.string.forgot_your_password_part2))
            builder.setSpan(forgotPasswordLink, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The builder is copied into an immutable SpannedString, so the span range set above
            // can no longer shift.
            val forgotPasswordText = SpannedString(builder)
            textViewForgotPassword.text = forgotPasswordText

            // Registers the link spans of the text on the view
            val linkSpans = forgotPasswordText.getSpans(0, forgotPasswordText.length, WeakLinkSpan::class.java)
            // The span set above is always found, so in practice the tag is always set, holding a
            // list of exactly one span.
            if (linkSpans.isNotEmpty()) {
                textViewForgotPassword.setTag(
                    R.id.view_onclick_event_registry,
                    linkSpans.toCollection(ArrayList(linkSpans.size))
                )
            }
            // No check happens here; login itself refuses a blank password.
            buttonLogin.setOnClickListener {
                viewModel.login()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
