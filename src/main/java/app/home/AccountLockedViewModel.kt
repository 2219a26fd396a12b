/*
 * Holds the inputs of the locked-account card and picks its string resources from the hardship
 * flag.
 */
package app.home

import app.config2.RegionAuthority
import app.config2.RemoteConfig
import com.evnoto.openpay.R
import navigation.LiveNavigator
import region.ViewModel

class AccountLockedViewModel(
        val isHardship: Boolean,
        val regionAuthority: RegionAuthority,
        val remoteConfig: RemoteConfig,
        val liveNavigator: LiveNavigator
) : ViewModel {

    /**
     * isHardship swaps both heading and body to the hardship variants, while the contact and link
     * strings stay fixed.
     */
    val headingRes = if (isHardship) R.string.account_locked_hardship_heading else R.string.account_locked_heading
    val bodyRes = if (isHardship) R.string.account_locked_hardship_body else R.string.account_locked_body
    val contactRes = R.string.account_locked_body_contact
    val linkRes = R.string.account_locked_body_link
}
