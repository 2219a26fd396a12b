/*
 * Collects passport number and expiry date for the identity confirmation flow, storing them
 * through a data-bound layout in the ConfirmUserViewModel shared across the activity's fragments.
 * After the view is created, it records the screen with identifiers chosen by the standalone flag
 * and attaches a date watcher to the expiry input. The continue button moves on to the identity
 * check fragment only when both fields are valid; otherwise a tap does nothing.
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
import app.databinding.ConfirmUserBinding
import base.BaseConfirmUserFragment as ConfirmUserBaseFragment
import identity.DateTextWatcher
import kotlinx.android.synthetic.main.fragment_passport.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfo
import app.analytics2.ScreenInfoSecondary
import app.analytics2.SignUpScreen

class PassportFragment : ConfirmUserBaseFragment() {
    private val verificationTracker: AnalyticsViewModel by sharedViewModel()
    private val screenId: Int = 7
    private val isTrackingEnabled = true

    /**
     * Only the title and continue button are tagged fs-unmask; the passport inputs stay untagged.
     */
    override fun unmaskViews() {
        arrayOf<View>(confirmTitleTextView, continueButton).forEach { FS.addClass(it, "fs-unmask") }
    }

    fun getScreenId(): Int = screenId
    fun isTrackingEnabled(): Boolean = isTrackingEnabled
    private val viewModel: ConfirmUserViewModel by sharedViewModel()
    private val expiryTextWatcher = DateTextWatcher()
    private val analytics: EventHandler by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ConfirmUserBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_passport, container, false)
        binding.setViewModel(viewModel)
        // Using the view lifecycle owner ends binding updates when the view goes away, even if the
        // fragment stays on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Standalone mode records STANDALONE_DVS_PASSPORT; the sign-up flow records
        // PASSPORT_NUMBER.
        val screenId = if (viewModel.isStandalone) SignUpScreen.STANDALONE_DVS_PASSPORT else SignUpScreen.PASSPORT_NUMBER
        verificationTracker.trackScreen(requireActivity(), screenId)
        // The second tracker gets ScreenInfo(13) when standalone and ScreenInfoSecondary(8)
        // otherwise.
        analytics.track(if (viewModel.isStandalone) ScreenInfo(13) else ScreenInfoSecondary(8))

        // Unlike the Medicare screen, no keyboard action is wired here, so the continue button is
        // the only way forward.
        PassportExpireTextView.addTextChangedListener(expiryTextWatcher)
        // the merged ClickHandler's default case: on only with a valid number and expiry
        continueButton.setOnClickListener {
            if (viewModel.passportNumberField.isValid && viewModel.passportExpiryDateField.isValid) {
                findNavController().navigate(R.id.openConfirmUserIdentityCheckFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}
