package com.evnoto.openpay.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.account3.AddressLocationDetails
import app.payment2.Gender
import com.evnoto.openpay.R
import com.evnoto.openpay.data.db.CacheDatabase
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The stand-alone ID check of a signed-in customer (the older home's "Verify", R.id.standAloneCheck): the older
 * sign-up's ID screens (xml/dvs_check_navigation) over their view model with isStandalone, filled with the customer's
 * cached profile (the merged ObserverDispatcher case 0).
 */
class DvsCheckActivity : AppCompatActivity() {
    val viewModel: ConfirmUserViewModel by viewModel()
    private val cacheDatabase: CacheDatabase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.isStandalone = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dvs_check)
        viewModel.loadDvsFlag()
        cacheDatabase.cacheDao().getProfileLiveData().observe(this) { userProfile ->
            if (userProfile == null) return@observe
            viewModel.emailField.input.value = userProfile.emailId
            viewModel.firstNameField.input.value = userProfile.firstName
            viewModel.middleNameField.input.value = userProfile.middleName
            viewModel.lastNameField.input.value = userProfile.lastName
            viewModel.accountType.value = userProfile.genderId?.let { Gender.fromId(it) }
            viewModel.dateOfBirthState.dateField.input.value = userProfile.dateOfBirth
            viewModel.selectedAddressDetails = userProfile.address1?.let {
                AddressLocationDetails(addressLine1 = it, addressLine2 = userProfile.address2, locality = userProfile.addressSuburb.orEmpty(),
                    state = userProfile.addressState, postCode = userProfile.addressPCode.orEmpty())
            }
        }
    }
}
