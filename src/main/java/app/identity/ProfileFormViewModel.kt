/*
 * Drives the profile confirmation step. It loads the account and saved addresses, turns them into
 * a ProfileData summary, and sends a region-specific identity document for verification. The
 * document fields are mutable properties that buildDocument reads at call time, so they must be
 * set before refreshUser or confirm runs. Results reach the view as setState pairs of a ViewEvent
 * and an action, and navigation goes through liveNavigator. Each subscription is added to
 * disposables.
 */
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
import app.account3.PersonalInfo as ProfileDetails
import app.flow.actions.ErrorDialogAction
import app.flow.actions.ErrorHandlingAction
import app.flow.actions.PersonalInfoBinder
import app.flow.actions.SetStateAction
import com.evnoto.openpay.presentation.widget.ProgressButton
import identitycheck.FailedIdentityCheckNavAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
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

    /**
     * Each name part is lowercased and given an upper-case first letter. For example, first "AB",
     * no middle and last "CD" gives "Ab Cd", while middle "ef" gives "Ab Ef Cd".
     */
    fun buildProfile(profile: ProfileDetails, currentAddress: String): ProfileData {
        val firstName = profile.firstname.orEmpty()
        val middleName = profile.middlename.orEmpty()
        val lastName = profile.lastname.orEmpty()
        val dob = profile.dateOfBirth.orEmpty()
        // The space between first and middle name is dropped when the middle is blank, which
        // avoids a double space. The space before the last name is always kept.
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

        // Per these two patterns, "1990-03-07T00:00:00" is read and written back as "Mar 07 1990".
        val dateOfBirth = dateTimeUtil.parse(dob, "yyyy-MM-dd'T'HH:mm:ss")
        val model = ProfileData(
            fullName,
            dateTimeUtil.format(dateOfBirth, "MMM dd yyyy"),
            currentAddress,
        )

        // Gender is filled in only for the AU region and stays null elsewhere.
        if (regionAuthority.getRegion() == Region.AU) {
            model.identityDetails = profile.gender
        }
        // This is null when the region's required document fields are absent.
        model.identityDocument = buildDocument()
        return model
    }

    /** Reads the account and its addresses anew and shows the summary to confirm (after the details were edited, too). */
    fun refreshUser() {
        // zip waits for both the account and the addresses. If either fails, the error goes to
        // ErrorState with an error dialog. A missing current address gives an empty address
        // string.
        Single.zip(userStateStore.fetch(), getUserSavedAddressesInteractor.getCustomerDetails()) { account, addresses ->
            buildProfile(account.toPersonalInfo(), formatAddress(addresses.currentAddress?.addressLocationDetails))
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setState(it, PersonalInfoBinder) }, { setState(ErrorState(it), ErrorDialogAction) })
            .addTo(disposables)
    }

    /**
     * Checks the identity document against the details confirmed: verified, the customer is greeted; not verified with
     * attempts left, the failed-check screen says how many; none left, the step ends ([StepState]) (IdentityResultHandler).
     */
    fun confirm() {
        // Nothing is sent and no state changes when buildDocument yields null, so the button never
        // enters loading for an incomplete document.
        val document = buildDocument() ?: return
        setState(ButtonStateChanged(ProgressButton.ButtonState.LOADING), SetStateAction)
        // After verification the account is fetched again so the greeting can use the first name.
        // A failure in either call lands in the error branch.
        verifyIdentityInteractor.getOnboardingStep(document)
            .flatMap { result -> userStateStore.fetch().map { account -> result to account } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (result, account) ->
                when {
                    // The button is left in loading on this branch.
                    result.isUserVerified -> {
                        // A missing first name gives an empty string to the greeting screen.
                        val name = account.name?.firstname ?: ""
                        // FragmentNavAction case 0
                        liveNavigator.navigate(object : navigation.NavDestination {
                            override fun perform(navController: navigation.NavController) =
                                navController.replace(VerifiedUserFragment.newInstance(name))
                        })
                    }
                    // The button is re-enabled and the remaining count goes to the failed-check
                    // screen. With zero or fewer attempts, the else branch passes
                    // result.exceptionId to StepState and leaves the button loading.
                    result.remainingAttempts > 0 -> {
                        setState(ButtonStateChanged(ProgressButton.ButtonState.ENABLED), SetStateAction)
                        liveNavigator.navigate(FailedIdentityCheckNavAction(result.remainingAttempts))
                    }
                    else -> setState(StepState(result.exceptionId), ErrorHandlingAction)
                }
            }, { error ->
                setState(ButtonStateChanged(ProgressButton.ButtonState.ENABLED), SetStateAction)
                // Unlike the out-of-attempts branch, a thrown error re-enables the button before
                // the error dialog state is set.
                setState(ErrorState(error), ErrorDialogAction)
            })
            .addTo(disposables)
    }

    /**
     * The document is chosen by region. US needs a non-null socialSecurityNumber, AU needs
     * documentType DRIVERS_LICENSE, and every other case returns null.
     */
    fun buildDocument(): IdentityInfo? {
        return when (regionAuthority.getRegion()) {
            Region.US -> {
                socialSecurityNumber?.let {
                    IdentityInfo.SocialSecurityInfo(socialSecurityNumber = it)
                }
            }

            Region.AU -> {
                when {
                    // The licence number, state and expiry are passed as they are and may each be
                    // null. Any other document type gives null.
                    documentType == IdentityDocumentType.DRIVERS_LICENSE -> IdentityInfo.DriversLicenceInfo(
                        documentType = documentType,
                        driversLicenceNumber = licenseNumber,
                        driversLicenceState = licenseState,
                        driversLicenseExpiryDate = licenseExpiry,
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
