/*
 * Extends the user profile view model with identity-document fields. Each profile update first
 * runs the base handling, then posts whether a document type is set, the document number and the
 * type's display resource. Every constructor argument is forwarded unchanged to the base class,
 * and the three extra LiveData fields are written only from updateUserProfile.
 */
package app.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.CacheLoadViewModel
import app.account2.CanRequestDataUseCase
import app.account2.CanRequestDeletionUseCase
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.RestartAppNavigator
import app.config2.RemoteConfig
import app.payment2.IdentityDocumentType
import app.payment2.UserProfile

class ProfileDetailsViewModel(
    val userProfile2: CacheLoadViewModel,
    logoutInteractor: RestartAppNavigator,
    getUpcomingPayments: GetUpcomingPaymentsUseCase,
    canRequestData: CanRequestDataUseCase,
    canRequestDeletion: CanRequestDeletionUseCase,
    hasLinkedCreditCard: MutableLiveData<Boolean>,
    isMobileVerified: MutableLiveData<Boolean>,
    isEmailConfirmed: MutableLiveData<Boolean>,
    verificationProgress: LiveData<Int>,
    isUserVerified: LiveData<Boolean>,
    remoteConfig: RemoteConfig
) : UserProfileViewModel(
    userProfile2,
    logoutInteractor,
    getUpcomingPayments,
    canRequestData,
    canRequestDeletion,
    hasLinkedCreditCard,
    isMobileVerified,
    isEmailConfirmed,
    verificationProgress,
    isUserVerified,
    remoteConfig
) {

    val hasKycStatus = MutableLiveData<Boolean>()
    val statusMessage = MutableLiveData<String>()
    val kycStatusCode = MutableLiveData<Int?>()


    override fun updateUserProfile(userProfile: UserProfile) {
        super.updateUserProfile(userProfile)
        // A null type and NONE both count as having no document.
        hasKycStatus.postValue(userProfile.documentType.let {
            it != null && it != IdentityDocumentType.NONE
        })

        statusMessage.postValue(
            (userProfile.documentNumber)
        )

        // Posts null when no document type is set.
        kycStatusCode.postValue(userProfile.documentType?.displayRes)
    }
}
