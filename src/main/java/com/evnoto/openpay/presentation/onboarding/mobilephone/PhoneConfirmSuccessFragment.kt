/*
 * Decides where onboarding goes after phone confirmation, through the setLoading override from its
 * base class. True refreshes the profile view model and navigates to the balance screen; false
 * starts either the bottom-navigation or the home activity, chosen by a feature check, and closes
 * the current activity.
 */
package com.evnoto.openpay.presentation.onboarding.mobilephone

import androidx.navigation.fragment.findNavController
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.home.HomeActivity
import app.config2.FeatureAuthority
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.BasePhoneConfirmSuccessFragment
import app.presentation.profile.ProfileDetailsViewModel

class PhoneConfirmSuccessFragment : BasePhoneConfirmSuccessFragment() {

    private val navigationViewModel: ProfileDetailsViewModel by viewModel()
    private val userSession: FeatureAuthority by inject()

    override fun setLoading(isLoading: Boolean) = if (isLoading) {
        navigationViewModel.refresh()

        findNavController()
            .navigate(R.id.openNowYouHaveBalance, null, null)
    } else {
        if (userSession.isBottomNavigationEnabled()) {
            requireContext().startActivity(BottomNavigationActivity.Launcher.createIntent(requireContext()))
        } else {
            requireContext().startActivity(HomeActivity.IntentFactory.createIntent2(requireContext()))
        }
        // Finishing removes this activity from the task, so back from the new screen does not
        // return here.
        requireActivity().finish()
    }

}
