/*
 * When the dialog fires, opens the URL stored under identityVerificationUrl in the view model's
 * CMS preferences, whichever dialog it was.
 */
package app.home.featured

import android.content.DialogInterface
import app.util.ActivityUtils
import com.evnoto.openpay.presentation.home.HomeFragment

class IdentityVerificationClickHandler(private val fragment: HomeFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        ActivityUtils.openUrl(
            fragment.requireActivity(),
            fragment.viewModel.cmsRepository.preferences.getString("identityVerificationUrl")
        )
    }
}
