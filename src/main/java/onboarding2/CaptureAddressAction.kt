/*
 * Navigation step that opens the onboarding address capture screen, passing whether an existing
 * address is being edited as the boolean extra "isEditing", which that screen must read under the
 * same key.
 */
package onboarding2

import android.content.Intent

import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity

import navigation.NavController
import navigation.NavDestination

internal class CaptureAddressAction(private val isEditing: Boolean) :
    NavDestination {

    override fun perform(navController: NavController) {
        val intent = Intent(
            navController.context,
            OnboardingCaptureAddressActivity::class.java
        ).apply {
            putExtra("isEditing", isEditing)
        }
        navController.startActivity(intent)
    }
}
