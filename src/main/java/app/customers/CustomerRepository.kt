package app.customers

import io.reactivex.Single as q_2
import app.account3.AddressHistory
import app.network.api.SessionApi
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerAddressRequest
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.internal.operators.completable.CompletableFromSingle as f_2
import io.reactivex.internal.operators.single.SingleMap as n_2
import response.wrapWithRetry

/**
 * Customer repository.
 */

class CustomerRepository(private val customersService: CustomersService) : SessionApi {

    override fun isSessionValid(orderId: Long): q_2<Boolean> {
        val source = customersService.getCreditChecks(orderId)
        return n_2(source) { it.isCreditCheckRequired }
    }

    override fun getCurrentSession(): q_2<AddressHistory> = customersService
        .getAddresses()
        .wrapWithRetry()
        .map { it.toAddressHistory() }

    override fun saveSession(addressHistory: AddressHistory, checkUniqueness: Boolean): f_2<GeneralResponse> {

        val requestPreviousAddress = addressHistory.previousAddress?.let {
            UpdateCustomerAddressRequest.Address(
                it.addressLocationDetails.addressLine1,
                it.addressLocationDetails.addressLine2,
                it.addressLocationDetails.locality,
                it.addressLocationDetails.postCode,
                it.addressLocationDetails.state,
                it.isVerified
            )
        }

        val customerAddressRequest = UpdateCustomerAddressRequest(
            addressLine1 = addressHistory.currentAddress?.addressLocationDetails?.addressLine1,
            addressLine2 = addressHistory.currentAddress?.addressLocationDetails?.addressLine2,
            suburbOrCity = addressHistory.currentAddress?.addressLocationDetails?.locality,
            postcode = addressHistory.currentAddress?.addressLocationDetails?.postCode,
            state = addressHistory.currentAddress?.addressLocationDetails?.state,
            isVerified = addressHistory.currentAddress?.isVerified ?: false,
            previousAddresses = listOfNotNull(requestPreviousAddress),
            checkUniqueness = checkUniqueness
        )

        return f_2(
            customersService
                .updateAddress(customerAddressRequest)
                .wrapWithRetry()
        )

    }

    override fun login(
        firstName: String,
        middleName: String,
        lastName: String,
        gender: String,
        dateOfBirth: String
    ): f_2<GeneralResponse> {

        val request =
            UpdateCustomerRequest(
                firstName, middleName, lastName,
                gender, dateOfBirth
            )

        return f_2(
            customersService
                .updateCustomer(request)
                .wrapWithRetry()
        )

    }

}
