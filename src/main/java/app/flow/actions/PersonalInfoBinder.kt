/*
 * Fills the identity confirmation screen from a ProfileData by writing straight into the
 * fragment's binding. Name, birth date and address are set on every bind. The gender, social
 * security and driver's licence rows are filled and made visible only when their values are
 * present. Nothing here hides a row, so absent values leave rows as the layout or an earlier bind
 * left them.
 */
package app.flow.actions

import android.view.View
import app.account3.IdentityInfo
import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ConfirmYourIdentityFragment
import app.identity.ProfileData
import com.evnoto.openpay.R

object PersonalInfoBinder : ViewBinder<ProfileData> {

    override fun ProfileData.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            val identityDetails = this.identityDetails

            context.binding.textViewFullName.text = fullName
            // The gender row is revealed only when identity details are present; its parent view
            // is the row container that becomes visible.
            identityDetails?.let {
                context.binding.textViewGender.text = context.getString(it.displayRes)
                (context.binding.textViewGender.parent as View).visibility = View.VISIBLE
            }
            context.binding.textViewDateOfBirth.text = dob

            context.binding.textViewAddress.text = currentAddress

            // The type of identityDocument decides which single document row is shown; any other
            // type leaves both document rows untouched.
            when (val identityDocument = identityDocument) {
                is IdentityInfo.SocialSecurityInfo -> {
                    identityDocument.socialSecurityNumber?.let {
                        // Only the last four characters go into the masked text: a number ending
                        // in 6789 is passed as 6789, and a shorter value is passed whole.
                        context.binding.textViewSocialSecurityNumber.text =
                            context.getString(R.string.confirm_your_identity_masked_ssn, it.takeLast(4))
                        (context.binding.textViewSocialSecurityNumber.parent as View).visibility = View.VISIBLE
                    }
                }
                is IdentityInfo.DriversLicenceInfo -> {
                    identityDocument.driversLicenceNumber?.let {
                        // The licence number and the licence state are formatted together into one
                        // string resource.
                        val info = context.getString(
                            R.string.confirm_your_identity_drivers_license_details,
                            it, identityDocument.driversLicenceState)
                        context.binding.textViewDriversLicense.text = info
                        (context.binding.textViewDriversLicense.parent as View).visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }
}
