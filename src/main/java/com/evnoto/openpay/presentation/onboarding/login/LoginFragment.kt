/*
 * Shows the email sign-in screen, bound to a SignInViewModel shared with the host activity.
 * Sign-in starts from either the login button or the password field's keyboard action. The view
 * model's requestHolder is observed once the view exists. The footer's terms and privacy links
 * post their actions to requestHolder instead of navigating themselves. When signInState reports
 * LoginSuccess, the user session is loaded from UserSessionStore.
 */
package com.evnoto.openpay.presentation.onboarding.login

import analytics.EventHandler
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.buildSpannedString
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.config2.FeatureAuthority
import app.databinding.AbstractLoginFormBinding
import navigation.observeNavigation as observeRequests
import androidx.navigation.Navigation as NavigationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account2.UserSessionStore
import app.links.PrivacyPolicyAction
import app.links.TermsAction
import app.signin.SignInViewModel
import app.textlinks.LinkClickListener
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import app.analytics2.AnalyticsViewModel

class LoginFragment : BaseFragment() {
    /**
     * Obtained with sharedViewModel, so the instance is scoped to the activity and is the same one
     * seen by the other sign-in fragments that also use sharedViewModel.
     */
    private val loginViewModel: SignInViewModel by sharedViewModel()
    private val userSessionService: UserSessionStore by inject()
    private val authService: AnalyticsViewModel by sharedViewModel()
    private val analyticsTracker: EventHandler by inject()
    private val flagsHandler: FeatureAuthority by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AbstractLoginFormBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_login, container, false
            )
        binding.viewModel = loginViewModel
        // Using the view lifecycle stops the layout's LiveData bindings once the view is
        // destroyed, even if the fragment instance is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to be set up before the footer links can be used, because their handlers only
        // post to requestHolder and rely on this observer to act on it.
        observeRequests(loginViewModel.requestHolder)
        val toolbar = (requireActivity() as? AppCompatActivity)?.supportActionBar
        toolbar?.setDisplayHomeAsUpEnabled(true)

        requireView().findViewById<MaterialButton>(R.id.forgotBtn)
            .setOnClickListener(NavigationUtils.createNavigateOnClickListener(R.id.openForgotPasswordFragment))
        requireView().findViewById<ProgressButton>(R.id.loginBtn)
            .setOnClickListener {
                loginWithEmail(view)
            }

        // Returning true reports every editor action as handled, so the keyboard's action key
        // submits the form whatever action id it sends.
        requireView().findViewById<TextInputEditText>(R.id.editTextPassword)
            .setOnEditorActionListener { _, _, _ ->
                loginWithEmail(view)
                true
            }

        with(requireView().findViewById<TextView>(R.id.textViewTermsAndPrivacy)) {
            // A transparent highlight keeps a touched link from being painted with a selection
            // colour while LinkTouchHandler processes the touch.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkTouchHandler.instance
            // The footer reads part 1, a terms link over part 2, part 3, then a privacy link over
            // part 4; each inSpans call attaches its WeakLinkSpan only to the text appended inside
            // its block.
            val termsText = buildSpannedString {
                append(getString(R.string.login_existing_user_terms_and_privacy_footer_part_1))
                inSpans(
                    WeakLinkSpan(
                        findViewById<TextView>(R.id.textViewTermsAndPrivacy),
                        object : LinkClickListener { override fun onLinkClicked() = onTermsOfServiceButtonClicked() }
                    )
                ) {
                    append(getString(R.string.login_existing_user__terms_and_privacy_footer_part_2))
                }
                append(getString(R.string.login_existing_user_terms_and_privacy_footer_part_3))
                inSpans(
                    WeakLinkSpan(
                        findViewById<TextView>(R.id.textViewTermsAndPrivacy),
                        object : LinkClickListener { override fun onLinkClicked() = onPrivacyPolicyButtonClick() }
                    )
                ) {
                    append(getString(R.string.login_existing_user_terms_and_privacy_footer_part_4))
                }
            }
            text = termsText
            // Registers the link spans as the view's click events.
            termsText.getSpans<WeakLinkSpan>().takeIf { it.isNotEmpty() }?.let { spans ->
                setTag(R.id.view_onclick_event_registry, spans.map { it })
            }
        }

        with(loginViewModel) {
            // Observed with viewLifecycleOwner so the observer is removed with the view; every
            // state other than LoginSuccess is ignored here.
            signInState.observe(viewLifecycleOwner) {
                when (it) {
                    is LoginState.LoginSuccess -> {
                        userSessionService.loadUserSession()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun loginWithEmail(view: View) {
        loginViewModel.signIn()
    }

    private fun onTermsOfServiceButtonClicked() {
        // The region is read from regionAuthority at click time, not when the screen was built.
        loginViewModel.requestHolder.post(TermsAction(loginViewModel.regionAuthority.getRegion()))
    }

    private fun onPrivacyPolicyButtonClick() {
        loginViewModel.requestHolder.post(PrivacyPolicyAction(loginViewModel.regionAuthority.getRegion()))
    }

    override fun unmaskViews() {
        val views =
            listOf(
                requireView().findViewById<TextView>(R.id.textViewTitle),
                requireView().findViewById<ProgressButton>(R.id.loginBtn),
                requireView().findViewById<MaterialButton>(R.id.forgotBtn)
            )
        // Tags each listed view with the fs-unmask class so FullStory records it as shown instead
        // of masking it.
        views.forEach { FS.addClass(it, "fs-unmask") }
    }
}
