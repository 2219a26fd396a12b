package presentation.biometricsetting

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.profile.PasswordUpdateActivity
import navigation.NavController
import navigation.NavDestination

/**
 * The destinations of the security screen (0: the biometric-setting confirm sheet; 8: change password). The other
 * numbers its callers emit (the identity, card and pre-approval flows) come with their screens.
 */
class BiometricSettingNavigation(val destination: Int) : NavDestination {
    override fun perform(navController: NavController) {
        when (destination) {
            0 -> BiometricSettingConfirmSheet().show((navController.context as FragmentActivity).supportFragmentManager, null)
            8 -> navController.startActivity(Intent(navController.context, PasswordUpdateActivity::class.java))
        }
    }
}
