package app.identity

import app.config2.Region
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import datetime.DateTimeUtil
import app.payment2.IdentityDocumentType
import app.account.CustomerDetailsSource
import app.account.OnboardingStepSource
import app.account3.AddressLocationDetails
import app.account3.IdentityInfo
import profile.ProfileDetails
import account.state.UserAccountStateSource
import viewmodel.StateViewModel

class ProfileFormViewModel(
    var socialSecurityNumber: String?,
    var licenseNumber: String?,
    var licenseState: String?,
    var licenseExpiry: String?,
    var documentType: IdentityDocumentType?,
    private val userStateStore: UserAccountStateSource,
    private val getUserSavedAddressesInteractor: CustomerDetailsSource,
    private val verifyIdentityInteractor: OnboardingStepSource,
    private val regionAuthority: RegionAuthority,
    private val remoteConfig: RemoteConfig,
    private val dateTimeUtil: DateTimeUtil,
) : StateViewModel<ViewEvent>() {

    fun buildProfile(profile: ProfileDetails, currentAddress: String): ProfileData {
        val firstName = profile.firstName.orEmpty()
        val middleName = profile.middleName.orEmpty()
        val lastName = profile.lastName.orEmpty()
        val dob = profile.dateOfBirth.orEmpty()
        val separator =
            if (middleName.isBlank()) {
                ""
            } else {
                " "
            }

        val fullName =
            "${firstName.lowercase().replaceFirstChar { it.uppercase() }}$separator${
                middleName.lowercase().replaceFirstChar { it.uppercase() }
            } ${lastName.lowercase().replaceFirstChar { it.uppercase() }}"

        val dateOfBirth = dateTimeUtil.parse(dob, "yyyy-MM-dd'T'HH:mm:ss")
        val model = ProfileData(
            fullName,
            dateTimeUtil.format(dateOfBirth, "MMM dd yyyy"),
            currentAddress,
        )

        if (regionAuthority.getRegion() == Region.AU) {
            model.identityDetails = profile.gender
        }
        model.identityDocument = buildDocument()
        return model
    }

    fun buildDocument(): IdentityInfo? {
        return when (regionAuthority.getRegion()) {
            Region.US -> {
                socialSecurityNumber?.let {
                    IdentityInfo.SocialSecurityInfo(socialSecurityNumber = it)
                }
            }

            Region.AU -> {
                when {
                    documentType == IdentityDocumentType.DRIVERS_LICENSE -> IdentityInfo.DriversLicenceInfo(
                        documentType = documentType,
                        licenceNumber = licenseNumber,
                        state = licenseState,
                        expiry = licenseExpiry,
                    )
                    else -> null
                }
            }

            else -> {
                null
            }
        }
    }

    companion object {
        fun formatAddress(addressDetails: AddressLocationDetails?): String {
            return addressDetails?.let {
                "${it.addressLine1} ${it.addressLine2.orEmpty()}" +
                        "\n${
                            listOfNotNull(
                                it.locality,
                                it.state,
                                it.postCode,
                            ).joinToString(", ")
                        }"
            } ?: ""
        }
    }
}
