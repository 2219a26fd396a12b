/*
 * Lets the user choose which identity document to use during confirmation, then routes to the
 * matching capture screen. Each choice is written to the activity-shared ConfirmUserViewModel
 * before navigating, so the next fragment can read it. Screen and event tracking both depend on
 * viewModel.isStandalone, which picks the standalone start screen over the ordinary ID-check
 * selection.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoSecondary
import app.analytics2.SignUpScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.databinding.ConfirmUserBinding9 as FragmentConfirmUserIdBinding
import app.payment2.IdentityDocumentType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import analytics.EventHandler
import base.BaseConfirmUserFragment as BaseFragment
import utils.ActivityUtils

class SelectIDFragment : BaseFragment() {
    val screenId = 6
    override fun showsBackButton() = true

    private val verificationTracker by sharedViewModel<AnalyticsViewModel>()
    private val viewModel by sharedViewModel<ConfirmUserViewModel>()
    private val eventTracker by inject<EventHandler>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding stays local to this method, so later view lookups go through
        // requireView().findViewById instead.
        val binding = DataBindingUtil.inflate<FragmentConfirmUserIdBinding>(inflater, R.layout.fragment_confirm_user_id, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun unmaskViews() {
        // requireView throws if called before onCreateView returns or after the view is destroyed,
        // so this must run while the view exists.
        FS.addClass(requireView().findViewById<LinearLayout>(R.id.layoutSelectIdRoot), "fs-unmask")
    }

    // the merged listeners' choices (DispatchingClickListener default, ClickListener case 23): the type, then its screen
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isStandalone is true, this gives STANDALONE_DVS_START; when false, ID_CHECK_SELECT.
        // The event sent below follows the same flag.
        val screen = when {
            viewModel.isStandalone -> {
                SignUpScreen.STANDALONE_DVS_START
            }
            else -> {
                SignUpScreen.ID_CHECK_SELECT
            }
        }

        verificationTracker.trackScreen(requireActivity(), screen)
        eventTracker.track(
            when {
                viewModel.isStandalone -> {
                    ScreenInfoSecondary(11)
                }
                else -> {
                    ScreenInfoSecondary(6)
                }
            }
        )

        requireView().findViewById<MaterialButton>(R.id.driversLicence).setOnClickListener {
            // The type is set before navigate, so it is already in the shared view model when the
            // driver licence screen starts. The passport and Medicare buttons follow the same
            // order.
            viewModel.selectedIdType.value = IdentityDocumentType.DRIVERS_LICENSE
            findNavController().navigate(R.id.openDriverLicenseFragment)
        }

        requireView().findViewById<MaterialButton>(R.id.passport).setOnClickListener {
            viewModel.selectedIdType.value = IdentityDocumentType.PASSPORT
            findNavController().navigate(R.id.openPassportFragment)
        }

        requireView().findViewById<MaterialButton>(R.id.medicareCard).setOnClickListener {
            viewModel.selectedIdType.value = IdentityDocumentType.MEDICAL_CARD
            findNavController().navigate(R.id.openMedicareFragment)
        }

        // Hides the soft keyboard once the buttons are wired, each time this view is created.
        ActivityUtils.hideKeyboard(requireContext(), view)
    }
}
