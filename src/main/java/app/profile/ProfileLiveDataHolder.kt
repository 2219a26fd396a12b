/*
 * Holds the profile's address and plans as MutableLiveData. The setters assign value directly, so
 * they must be called on the main thread.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.account3.AddressLocationDetails
import profileitems.UserPlans

class ProfileLiveDataHolder : ProfileLiveDataSource {

    override val addressLiveData = MutableLiveData<AddressLocationDetails?>()
    override val plansLiveData = MutableLiveData<UserPlans?>()

    override fun setAddress(address: AddressLocationDetails?) {
        addressLiveData.value = address
    }

    override fun setPlans(plans: UserPlans?) {
        plansLiveData.value = plans
    }

}
