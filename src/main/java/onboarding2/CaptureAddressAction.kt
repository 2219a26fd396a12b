package onboarding2

import android.content.Intent

import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity

import nk.NavController
import nk.NavDestination

internal class CaptureAddressAction(private val isEditing: Boolean) :
    NavDestination {

    override fun navigate(navController: NavController) {
        val intent = Intent(
            navController.context,
            OnboardingCaptureAddressActivity::class.java
        ).apply {
            putExtra("isEditing", isEditing)
        }
        navController.launch(intent)
    }
}
