/*
 * Shows the last step of a password reset, where the reset email from the activity-shared
 * SignInViewModel appears in bold inside the description text. The layout binds that same view
 * model directly. When changeState reports LoginSuccess, the fragment loads the user session.
 */
package com.evnoto.openpay.presentation.onboarding.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.databinding.CardFormBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account2.UserSessionStore
import app.signin.SignInViewModel

class NewPasswordFragment : BaseFragment() {
    private val passwordViewModel: SignInViewModel by sharedViewModel()
    private val userSessionService: UserSessionStore by inject()

    override fun unmaskViews() {
        val views =
            listOf(
                requireView().findViewById<TextView>(R.id.textViewTitle),
                requireView().findViewById<TextView>(R.id.checkPasswordTextView),
                requireView().findViewById<ProgressButton>(R.id.loginBtn)
            )
        // Only the title, the description and the button get the fs-unmask class; everything else
        // stays masked in recordings.
        views.forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CardFormBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_new_password, container, false
            )
        binding.setViewModel(passwordViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the view model is shared with the activity, resetEmail holds whatever an earlier
        // screen in the same activity stored there.
        val email = passwordViewModel.resetEmail
        with(requireView().findViewById<TextView>(R.id.checkPasswordTextView)) {
            val description =
                SpannableString(
                    getString(
                        R.string.new_password_fragment_description,
                        email
                    )
                )
            // indexOf finds the first occurrence of the email in the formatted string. For
            // example, an email of 5 characters starting at index 18 gets a bold span from 18 up
            // to, not including, 23. This relies on getString having placed the email into the
            // text.
            val indexOfEmail = description.indexOf(email)
            description.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOfEmail,
                indexOfEmail + email.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = description
        }
        with(passwordViewModel) {
            // Observed with viewLifecycleOwner so it ends with the view; only LoginSuccess
            // triggers loadUserSession, and other states leave the screen as it is.
            changeState.observe(viewLifecycleOwner) {
                when (it) {
                    is LoginState.LoginSuccess -> {
                        userSessionService.loadUserSession()
                    }

                    else -> Unit
                }
            }
        }
    }
}
