package presentation.biometricsetting

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity
import navigation.NavController
import navigation.NavDestination
import preapproval.ChooseMerchantStep

/**
 * The destinations of the security screen (0: the biometric-setting confirm sheet; 8: change password), and where the
 * flows that emit the others go on: 1, the identity check passed, the step ends (VerifiedUserFragment); 2, the
 * summary's document edited, back to its form (ConfirmYourIdentityFragment); 6, the pre-approval's addresses done, on
 * to the merchant (AddressUpToDateFragment, the previous address search). 3 opens the SSN information screen, which no
 * file declares.
 */
class BiometricSettingNavigation(val destination: Int) : NavDestination {
    override fun perform(navController: NavController) {
        when (destination) {
            0 -> BiometricSettingConfirmSheet().show((navController.context as FragmentActivity).supportFragmentManager, null)
            8 -> navController.startActivity(Intent(navController.context, PasswordUpdateActivity::class.java))
            1 -> (navController.context as FragmentActivity).finish()
            2 -> navController.fragment.parentFragmentManager.popBackStack()
            6 -> ChooseMerchantStep.perform(navController)
        }
    }
}
