/*
 * The shared profile store: mutable address and plans LiveData plus setters, read by
 * NewProfileViewModel and written after fetches.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.account3.AddressLocationDetails
import profileitems.UserPlans

interface ProfileLiveDataSource {
    val addressLiveData: MutableLiveData<AddressLocationDetails?>
    val plansLiveData: MutableLiveData<UserPlans?>
    fun setAddress(address: AddressLocationDetails?)
    fun setPlans(plans: UserPlans?)
}
