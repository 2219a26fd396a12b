package app.identity

import app.navigation.AddressCaptureContract
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.getSpans
import androidx.core.text.inSpans
import androidx.databinding.e_2
import app.plan.ViewActions
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentConfirmYourIdentityBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import app.payment2.IdentityDocumentType
import extensions.handleConfirmResult
import flashbar.FlashBarManager
import app.ui.confirmuser.FlowIndicatorState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import lifecycle.observeOnViewLifecycle
import navigation.observeNavigation
import onboarding2.ResultLauncherAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.obdaren.CapturePersonalInfoContract
import app.obdaren.PersonalInfoLauncher
import app.textlinks.WeakLinkSpan

class ConfirmYourIdentityFragment : BaseFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentConfirmYourIdentityBinding::inflate)
    private val binding by bindingDelegate

    private val viewModel by viewModel<ProfileFormViewModel> {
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
    private lateinit var onboardingEditAddressResultLauncher: ResultLauncherAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingEditAddressResultLauncher = registerForActivityResult(
            AddressCaptureContract.instance,
            { if (it) viewModel.refreshUser() },
        ).let { ResultLauncherAction(it) }

        val launcher = registerForActivityResult(
            CapturePersonalInfoContract.instance,
            { if (it) viewModel.refreshUser() },
        )
        editPersonalInfoResultLauncher = PersonalInfoLauncher(launcher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return bindingDelegate.inflateFrom(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = observeNavigation(viewModel.navigationEvents)
        navigator.launchers.add(onboardingEditAddressResultLauncher)
        navigator.launchers.add(editPersonalInfoResultLauncher)

        FlashBarManager.associateWith(this)
        bindFlowIndicator(FlowIndicatorConfig())

        viewModel.confirmProfileLiveData.observeOnViewLifecycle(this) {
            handleConfirmResult(this@ConfirmYourIdentityFragment, it, viewModel)
        }

        // Footer text with two tappable link spans
        val textViewFooter = binding.textViewFooter
        textViewFooter.highlightColor = Color.TRANSPARENT
        val builder = e_2.g(textViewFooter)
        builder.append(getString(R.string.confirm_your_identity_footer_part1))
        builder.inSpans(
            WeakLinkSpan(
                binding.textViewFooter,
                callback = { viewModel.onSendViewActionRequested(ViewActions.TapAction.AddOnNavigated) }
            )
        ) {
            append(getString(R.string.confirm_your_identity_footer_part2))
        }
        builder.append(getString(R.string.confirm_your_identity_footer_part3))
        builder.inSpans(
            WeakLinkSpan(
                binding.textViewFooter,
                callback = { viewModel.onSendViewActionRequested(ViewActions.TapAction.ToImpersonate) }
            )
        ) {
            append(getString(R.string.confirm_your_identity_footer_part4))
        }
        builder.append(getString(R.string.confirm_your_identity_footer_part5))
        val footerText = SpannedString(builder)
        textViewFooter.text = footerText
        // Keeps the link spans on the view under the click event registry tag
        val linkSpans = footerText.getSpans<WeakLinkSpan>()
        if (linkSpans.isNotEmpty()) {
            textViewFooter.setTag(R.id.view_onclick_event_registry, linkSpans.toMutableList())
        }

        with(binding) {
            buttonEditPersonalDetails.setOnClickListener {
                viewModel.onSendViewActionRequested(ViewActions.TapAction.ToNavigate)
            }
            buttonEditAddressDetails.setOnClickListener {
                viewModel.onSendViewActionRequested(ViewActions.TapAction.ToNavigate)
            }
            buttonEditIdentityDetails.setOnClickListener {
                viewModel.onSendViewActionRequested(ViewActions.TapAction.ToNavigate)
            }

            buttonConfirm.setOnClickListener {
                viewModel.onSendViewActionRequested(ViewActions.TapAction.AddOnNavigated)
            }
        }

        Single.zip(
            viewModel.userAccountRepository.getUserAccountState(),
            viewModel.addressHistoryRepository.getAddressHistory(),
            { userAccountState, addressHistory -> ConfirmYourIdentitySummary(userAccountState, addressHistory) },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.onSummaryLoaded(it) }, { viewModel.onSummaryLoadFailed(it) })
            .addTo(viewModel.disposables)
    }

    override fun unmaskFields() {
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
