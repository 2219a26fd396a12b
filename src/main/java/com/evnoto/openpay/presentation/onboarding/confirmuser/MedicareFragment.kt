/*
 * Collects Medicare card details while confirming a user. A Koin-provided view model, scoped to
 * the activity and so shared with other fragments in it, is bound to the inflated layout. Once the
 * view exists, the fragment reports the screen to two analytics channels. It keeps three colour
 * toggles mutually exclusive and in step with two colour LiveData values. It navigates to the
 * identity check when every Medicare field is valid.
 */
package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import analytics.EventHandler
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel.MedicareCardColour
import app.databinding.ConfirmUserBinding10 as FragmentMedicareBinding
import base.BaseConfirmUserFragment as ConfirmUserBaseFragment
import identity.DateTextWatcher
import kotlinx.android.synthetic.main.fragment_medicare.*
import app.listeners.setOnImeActionListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.SignUpScreen

class MedicareFragment : ConfirmUserBaseFragment() {
    private val verificationTracker: AnalyticsViewModel by sharedViewModel()
    /**
     * getScreenId returns this field; onViewCreated declares a local screenId of its own that
     * shadows it.
     */
    private val screenId: Int = 7
    private val isTrackingEnabled = true

    override fun unmaskViews() {
        // Only the title and continue button get the FullStory unmask class.
        arrayOf<View>(confirmTitleTextView, continueButton).forEach { FS.addClass(it, "fs-unmask") }
    }

    fun getScreenId(): Int = screenId
    fun isTrackingEnabled(): Boolean = isTrackingEnabled
    private val viewModel: ConfirmUserViewModel by sharedViewModel()
    private val dateTextWatcher = DateTextWatcher()
    private val analytics: EventHandler by inject()

    private fun navigateIfValid() {
        // All four fields must pass; if any fails, nothing happens here and the user stays on this
        // screen.
        if (viewModel.medicareNumberField.isValid && viewModel.medicareExpiryDateField.isValid() && viewModel.medicareMiddleNameField.isValid && viewModel.referenceNumberField.isValid) {
            findNavController().navigate(R.id.openConfirmUserIdentityCheckFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentMedicareBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicare, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The standalone flag picks the screen for both trackers, so the two stay consistent.
        val screenId = if (viewModel.isStandalone) SignUpScreen.STANDALONE_DVS_MEDICARE else SignUpScreen.MEDICARE
        verificationTracker.trackScreen(requireActivity(), screenId)
        analytics.track(if (viewModel.isStandalone) ScreenInfo(12) else ScreenInfo(7))

        // To identify a valid Expiry Date.
        medicareExpireDateTextView.addTextChangedListener(dateTextWatcher)
        // The keyboard action runs the same validity check as the continue button.
        medicareExpireDateTextView.setOnImeActionListener {
            navigateIfValid()
        }

        // To perform click operation.
        continueButton.setOnClickListener {
            navigateIfValid()
        }

        // To display medicare card in a different color
        viewModel.medicareCardColour.observe(viewLifecycleOwner, {
            // Setting a CompoundButton to its current state fires no listener. If the value is
            // GREEN and green is unchecked, this sets green; green's listener writes GREEN back;
            // this runs again, green is already checked, and the loop stops. The else branch also
            // catches null.
            when (it) {
                MedicareCardColour.GREEN -> {
                    greenMedicare.isChecked = true
                    blueMedicare.isChecked = false
                    yellowMedicare.isChecked = false
                }
                MedicareCardColour.BLUE -> {
                    greenMedicare.isChecked = false
                    blueMedicare.isChecked = true
                    yellowMedicare.isChecked = false
                }
                else -> {
                    greenMedicare.isChecked = false
                    blueMedicare.isChecked = false
                    yellowMedicare.isChecked = true
                }
            }
        })

        // This mirrors the observer above on the same three toggles, so whichever LiveData emits
        // last decides what is shown.
        viewModel.secondaryCardColour.observe(viewLifecycleOwner, {
            when (it) {
                MedicareCardColour.GREEN -> {
                    greenMedicare.isChecked = true
                    blueMedicare.isChecked = false
                    yellowMedicare.isChecked = false
                }
                MedicareCardColour.BLUE -> {
                    greenMedicare.isChecked = false
                    blueMedicare.isChecked = true
                    yellowMedicare.isChecked = false
                }
                else -> {
                    greenMedicare.isChecked = false
                    blueMedicare.isChecked = false
                    yellowMedicare.isChecked = true
                }
            }
        })

        greenMedicare.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            blueMedicare.isChecked = false
            yellowMedicare.isChecked = false
            // Both LiveData values get the same colour so the two observers never pull the toggles
            // apart.
            viewModel.medicareCardColour.value = MedicareCardColour.GREEN
            viewModel.secondaryCardColour.value = MedicareCardColour.GREEN
        }

        blueMedicare.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            greenMedicare.isChecked = false
            yellowMedicare.isChecked = false
            viewModel.medicareCardColour.value = MedicareCardColour.BLUE
            viewModel.secondaryCardColour.value = MedicareCardColour.BLUE
        }

        yellowMedicare.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            blueMedicare.isChecked = false
            greenMedicare.isChecked = false
            viewModel.medicareCardColour.value = MedicareCardColour.YELLOW
            viewModel.secondaryCardColour.value = MedicareCardColour.YELLOW
        }


        // This runs last, after the view's listeners and observers are in place.
        viewModel.medicareExpiryDateField.bind(viewLifecycleOwner, medicareExpireDateTextInputLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}
