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
import com.evnoto.openpay.databinding.FragmentConfirmUserIdBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import analytics.EventHandler
import ui.BaseFragment
import util.ActivityUtils

class SelectIDFragment : BaseFragment() {
    override val screenId = 6
    override val isBackButtonShown = true

    private val verificationTracker by sharedViewModel<AnalyticsViewModel>()
    private val viewModel by sharedViewModel<ConfirmUserViewModel>()
    private val eventTracker by inject<EventHandler>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentConfirmUserIdBinding>(inflater, R.layout.fragment_confirm_user_id, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun unmaskViews() {
        FS.addClass(requireView().findViewById<LinearLayout>(R.id.layoutSelectIdRoot), "fs-unmask")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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
            findNavController().navigate(
                SelectIDFragmentDirections.actionSelectIDFragmentToUploadDriversLicenceFragment()
            )
        }

        requireView().findViewById<MaterialButton>(R.id.passport).setOnClickListener {
            findNavController().navigate(
                SelectIDFragmentDirections.actionSelectIDFragmentToUploadPassportFragment()
            )
        }

        requireView().findViewById<MaterialButton>(R.id.medicareCard).setOnClickListener {
            findNavController().navigate(
                SelectIDFragmentDirections.actionSelectIDFragmentToUploadMedicareFragment()
            )
        }

        ActivityUtils.hideKeyboard(requireContext(), view)
    }
}
