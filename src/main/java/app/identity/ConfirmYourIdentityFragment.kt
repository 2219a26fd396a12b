/*
 * Shows the onboarding screen where the user confirms their personal, address and identity
 * details. newInstance packs the identity values into the fragment's arguments, and the lazily
 * created view model receives them as parameters. onCreate registers two activity result launchers
 * before any view exists. A non-null result from either launcher makes the view model reload the
 * user. onViewCreated wires up navigation, state observation, the footer and the buttons, then
 * requests a refresh.
 */
package app.identity

import app.navigation.AddressCaptureContract
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import android.text.SpannableStringBuilder
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentConfirmYourIdentityBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.payment2.IdentityDocumentType
import extensions.handleNavigation
import app.ui.confirmuser.FlowIndicatorState
import navigation.observeNavigation
import onboarding2.ResultLauncherAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.obdaren.CapturePersonalInfoContract
import app.obdaren.PersonalInfoLauncher

class ConfirmYourIdentityFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmYourIdentityBinding::inflate)
    val binding by bindingDelegate

    /**
     * The view model is built on first access, after the arguments are set. A missing or
     * unrecognised document_type string falls back to IdentityDocumentType.NONE instead of
     * failing.
     */
    val viewModel by viewModel<ProfileFormViewModel> {
        parametersOf(
            requireArguments().get("social_security_number"),
            requireArguments().get("drivers_licence_number"),
            requireArguments().get("drivers_licence_state"),
            requireArguments().get("drivers_licence_expiry_date"),
            requireArguments().getString("document_type").let { name ->
                IdentityDocumentType.values().firstOrNull { it.name == name }
            } ?: IdentityDocumentType.NONE,
        )
    }

    @Suppress("LateinitUsage") // Late init due to launcher API requirements
    private lateinit var editPersonalInfoResultLauncher: PersonalInfoLauncher
    @Suppress("LateinitUsage") // Late init due to launcher API requirements
    lateinit var onboardingEditAddressResultLauncher: ResultLauncherAction

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment starts, so both
     * launchers are created here and held in lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null result reloads the user, so a null result leaves the shown data
        // unchanged.
        onboardingEditAddressResultLauncher = registerForActivityResult(
            AddressCaptureContract.instance,
            { if (it != null) viewModel.refreshUser() },
        ).let { ResultLauncherAction(it) }

        // The raw launcher is wrapped so the click handler can reach it through
        // PersonalInfoLauncher.launcher.
        val launcher = registerForActivityResult(
            CapturePersonalInfoContract,
            { if (it != null) viewModel.refreshUser() },
        )
        editPersonalInfoResultLauncher = PersonalInfoLauncher(launcher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation observation is tied to the view, so it is set up again each time the view is
        // recreated.
        observeNavigation(viewModel.liveNavigator)
        bindFlowIndicator(FlowIndicatorConfig())

        viewModel.state.observe(viewLifecycleOwner) {
            handleNavigation(it, viewModel)
        }

        // Footer text with two tappable link spans
        val textViewFooter = binding.textViewFooter
        // A transparent highlight colour stops the text view from painting a background while the
        // footer is pressed.
        textViewFooter.highlightColor = Color.TRANSPARENT
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.confirm_your_identity_footer_part1))
        builder.append(getString(R.string.confirm_your_identity_footer_part2))
        builder.append(getString(R.string.confirm_your_identity_footer_part3))
        builder.append(getString(R.string.confirm_your_identity_footer_part4))
        builder.append(getString(R.string.confirm_your_identity_footer_part5))
        // SpannedString takes an immutable copy of the builder's text and spans.
        textViewFooter.text = SpannedString(builder)

        with(binding) {
            buttonEditPersonalDetails.setOnClickListener {
                editPersonalInfoResultLauncher.launcher.launch(Unit)
            }
            buttonEditAddressDetails.setOnClickListener {
                // resultLauncher is nullable, so this tap does nothing if it is null; true is the
                // contract input.
                onboardingEditAddressResultLauncher.resultLauncher?.launch(true)
            }
            buttonEditIdentityDetails.setOnClickListener {
                // Editing identity details returns to the previous back stack entry instead of
                // launching a screen.
                parentFragmentManager.popBackStack()
            }

            buttonConfirm.setOnClickListener {
                viewModel.confirm()
            }
        }

        // The refresh runs on every view creation, so returning to this screen reloads the user.
        viewModel.refreshUser()
    }

    /**
     * Adds the FullStory "fs-unmask" class only to these headers, the title, the footer and the
     * confirm button.
     */
    override fun unmaskViews() {
        arrayOf(
            binding.textViewTitle,
            binding.layoutPersonalDetailsHeader,
            binding.layoutAddressDetailsHeader,
            binding.layoutIdentityDetailsHeader,
            binding.textViewFooter,
            binding.buttonConfirm,
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    private class FlowIndicatorConfig : FlowIndicatorState {
        override val visibility: Boolean = true
        /**
         * Sets the flow indicator to show this screen at step index 1.
         */
        override val position: Int = 1
    }

    companion object Factory {
        fun newInstance(
            socialSecurityNumber: String? = null,
            documentType: IdentityDocumentType? = null,
            driversLicenseNumber: String? = null,
            driversLicenseState: String? = null,
            driversLicenseExpiry: String? = null,
        ) = ConfirmYourIdentityFragment().apply {
            // The document type is stored by enum name so that the viewModel builder can match it
            // back. Null parameters are stored as null entries.
            arguments = bundleOf(
                "social_security_number" to socialSecurityNumber,
                "document_type" to documentType?.name,
                "drivers_licence_number" to driversLicenseNumber,
                "drivers_licence_state" to driversLicenseState,
                "drivers_licence_expiry_date" to driversLicenseExpiry,
            )
        }
    }
}
