package app.customers

import ap.q_2
import app.account3.AddressHistory
import app.api.adapters.ApiResponseAdapter
import app.dispatch.CallbackDispatcher
import app.network.api.SessionApi
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerAddressRequest
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import ip.f_2
import np.n_2
import response.wrapWithRetry

/**
 * Customer repository.
 */

class CustomerRepository(private val customersService: CustomersService) : SessionApi {

    override fun isSessionValid(orderId: Long): q_2<Boolean> {
        val source = customersService.getCreditChecks(orderId)
        val map = CallbackDispatcher(14)
        return n_2(source, map)
    }

    override fun getCurrentSession(): q_2<AddressHistory> = customersService
        .getAddresses()
        .wrapWithRetry()
        .map(ApiResponseAdapter(11))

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
            city = addressHistory.currentAddress?.addressLocationDetails?.locality,
            postCode = addressHistory.currentAddress?.addressLocationDetails?.postCode,
            state = addressHistory.currentAddress?.addressLocationDetails?.state,
            isVerified = addressHistory.currentAddress?.isVerified ?: false,
            previousAddresses = listOf(requestPreviousAddress),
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
