/*
 * Lets a new user set and confirm a password, opt in to marketing and create the account. The
 * input fields are bound to a view model built from the fragment's email_address and state
 * arguments, which also drives loading, navigation and the create action. The view model can also
 * request a state alert, shown as a caption with a tappable link.
 */
package com.evnoto.openpay.presentation.newonboarding.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentCreatePasswordBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.utils.safeObserve
import com.evnoto.openpay.presentation.utils.setClickableText
import createpassword.CreatePasswordViewModel
import extensions.bindLifecycle
import extensions.handleNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.textlinks.LinkClickListener
import app.textlinks.WeakLinkSpan

class CreatePasswordFragment : BaseFragment() {

    companion object

    /**
     * requireArguments throws if the fragment was created without arguments; missing keys pass
     * null to the view model.
     */
    val viewModel: CreatePasswordViewModel by viewModel {
        parametersOf(requireArguments().getString("email_address"), requireArguments().getString("state"))
    }

    /**
     * The delegate both inflates the view in onCreateView and backs the binding property, so
     * binding is only usable once createView has run.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentCreatePasswordBinding::inflate)
    val binding by bindingDelegate

    /**
     * Only the title, marketing switch and create button are tagged fs-unmask for FullStory; both
     * password fields stay out of this list.
     */
    override fun unmaskViews() {
        listOf<View>(
            binding.textViewTitle,
            binding.switchMarketingComms,
            binding.buttonCreateAccount
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLifecycle(viewModel.loadingState)

        // Navigation events are observed on the view lifecycle and handed to handleNavigation with
        // the view model.
        viewModel.navigation.safeObserve(viewLifecycleOwner) {
            handleNavigation(it, viewModel)
        }

        viewModel.passwordField.bind(
            viewLifecycleOwner,
            binding.textInputLayoutPassword
        )
        viewModel.confirmPasswordField.bind(
            viewLifecycleOwner,
            binding.textInputLayoutConfirmPassword
        )

        // The opt-in choice is written straight into the view model on each toggle rather than
        // read at submit time.
        binding.switchMarketingComms.setOnCheckedChangeListener { _, checked -> viewModel.marketingOptIn = checked }

        binding.buttonCreateAccount.setOnClickListener {
            viewModel.onCreateAccount()
        }

        // Builds the caption from part1, the state name in bold, part2, then part3 as a link.
        if (viewModel.hasStateAlert) {
            val state = viewModel.stateName
            binding.cardViewState.isVisible = true
            binding.textViewCaption.setClickableText {
                append(getString(R.string.select_state_alert_part1))
                bold { append(state) }
                append(getString(R.string.select_state_alert_part2))
                // Tapping the part3 text calls onAlertTap on the view model.
                inSpans(WeakLinkSpan(binding.textViewCaption, object : LinkClickListener {
                    override fun onLinkClicked() = viewModel.onAlertTap()
                })) {
                    append(getString(R.string.select_state_alert_part3))
                }
            }
        }
    }
}
