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
import lifecycle.observeRequests
import navigation.NavigationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.di3.RequestErrorKt
import app.signin.SignInViewModel
import app.textlinks.LinkTouchHandler
import app.textlinks.WeakLinkSpan
import app.analytics2.AnalyticsViewModel

class LoginFragment : BaseFragment() {
    private val loginViewModel: SignInViewModel by sharedViewModel()
    private val userSessionService: RequestErrorKt by inject()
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
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRequests(loginViewModel.requestHolder)
        val toolbar = (requireActivity() as? AppCompatActivity)?.supportActionBar
        toolbar?.p(true)

        requireView().findViewById<MaterialButton>(R.id.forgotBtn)
            .setOnClickListener(NavigationUtils.navigateOnClick(R.id.openForgotPasswordFragment))
        requireView().findViewById<ProgressButton>(R.id.loginBtn)
            .setOnClickListener {
                loginWithEmail(view)
            }

        requireView().findViewById<TextInputEditText>(R.id.editTextPassword)
            .setOnEditorActionListener { _, _, _ ->
                loginWithEmail(view)
                true
            }

        with(requireView().findViewById<TextView>(R.id.textViewTermsAndPrivacy)) {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkTouchHandler.instance
            val termsText = buildSpannedString {
                append(getString(R.string.login_existing_user_terms_and_privacy_footer_part_1))
                inSpans(
                    WeakLinkSpan(
                        findViewById<TextView>(R.id.textViewTermsAndPrivacy)
                    ) { onTermsOfServiceButtonClicked() }
                ) {
                    append(getString(R.string.login_existing_user__terms_and_privacy_footer_part_2))
                }
                append(getString(R.string.login_existing_user_terms_and_privacy_footer_part_3))
                inSpans(
                    WeakLinkSpan(
                        findViewById<TextView>(R.id.textViewTermsAndPrivacy)
                    ) { onPrivacyPolicyButtonClick() }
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

    override fun setupUnmaskedViews() {
        val views =
            listOf(
                requireView().findViewById<TextView>(R.id.textViewTitle),
                requireView().findViewById<ProgressButton>(R.id.loginBtn),
                requireView().findViewById<MaterialButton>(R.id.forgotBtn)
            )
        views.forEach { FS.addClass(it, "fs-unmask") }
    }
}
