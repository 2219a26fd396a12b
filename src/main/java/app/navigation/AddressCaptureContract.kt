/*
 * Launches the address capture screen for a result and turns its reply into an address or null,
 * passing the input flag as the "isEditing" extra.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity
import app.account3.AddressLocationDetails

class AddressCaptureContract : ActivityResultContract<Boolean, AddressLocationDetails?>() {
    override fun createIntent(
        context: Context,
        input: Boolean
    ): Intent = Intent(
        context,
        OnboardingCaptureAddressActivity::class.java
    ).apply {
        putExtra("isEditing", input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): AddressLocationDetails? =
        if(resultCode == Activity.RESULT_OK)
        {
            // This key matches the one FlowNavigationAction writes in mode 0, and a missing intent
            // or extra gives null.
            intent?.getParcelableExtra<AddressLocationDetails>("extra_address_details")
        } else { null }

    companion object {
        /**
         * One shared instance, exposed to Java callers as a static field.
         */
        @JvmField
        val instance : AddressCaptureContract = AddressCaptureContract()
    }
}
