package app.flow.actions

import android.view.View
import app.account3.IdentityInfo
import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.ConfirmYourIdentityFragment
import app.identity.ProfileData
import com.evnoto.openpay.R

object PersonalInfoBinder : StateEffect<ProfileData> {

    override fun ProfileData.perform(context: Any, navigation: NavigationHolder?) {

        if (context is ConfirmYourIdentityFragment) {
            val identityDetails = gender

            context.binding.textViewFullName.text = name
            identityDetails?.let {
                context.binding.textViewGender.text = context.getString(it.displayRes)
                (context.binding.textViewGender.parent as View).visibility = View.VISIBLE
            }
            context.binding.textViewDateOfBirth.text = dateOfBirth

            context.binding.textViewAddress.text = currentAddress

            when (val identityDocument = identityDocument) {
                is IdentityInfo.SocialSecurityInfo -> {
                    identityDocument.socialNumber?.let {
                        context.binding.textViewSocialSecurityNumber.text =
                            context.getString(R.string.confirm_your_identity_masked_ssn, it.takeLast(4))
                        (context.binding.textViewSocialSecurityNumber.parent as View).visibility = View.VISIBLE
                    }
                }
                is IdentityInfo.DriversLicenceInfo -> {
                    identityDocument.licenseNumber?.let {
                        val info = context.getString(
                            R.string.confirm_your_identity_drivers_license_details,
                            it, identityDocument.state)
                        context.binding.textViewDriversLicense.text = info
                        (context.binding.textViewDriversLicense.parent as View).visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }
}
