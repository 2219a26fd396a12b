/*
 * Implements SessionApi on top of the customer HTTP endpoints, turning each call into one
 * CustomersService request and adapting the RxJava result. Reads map responses into domain values:
 * a Boolean flag or an AddressHistory. Writes build a request body from the arguments and return a
 * completable that discards the GeneralResponse and signals only success or error. The address and
 * customer-update calls go through wrapWithRetry, while the credit-check call does not. The
 * injected service is the only state the class holds.
 */
package app.customers

import io.reactivex.Single
import app.account3.AddressHistory
import app.network.api.SessionApi
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerAddressRequest
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleMap
import response.wrapWithRetry

/**
 * Customer repository.
 */

class CustomerRepository(private val customersService: CustomersService) : SessionApi {

    /**
     * Emits the credit-check response's isCreditCheckRequired flag, and unlike the other calls it
     * is not passed through wrapWithRetry.
     */
    override fun isSessionValid(orderId: Long): Single<Boolean> {
        val source = customersService.getCreditChecks(orderId)
        return SingleMap(source) { it.isCreditCheckRequired }
    }

    override fun getCurrentSession(): Single<AddressHistory> = customersService
        .getAddresses()
        .wrapWithRetry()
        .map { it.toAddressHistory() }

    override fun saveSession(addressHistory: AddressHistory, checkUniqueness: Boolean): CompletableFromSingle<GeneralResponse> {

        // Only one previous address is ever sent; when it is absent this is null, so listOfNotNull
        // below yields an empty list rather than a list holding null.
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

        // With no current address every line field is null and isVerified falls back to false;
        // e.g. currentAddress null with a previous address set gives null lines, false, and a
        // one-element previousAddresses.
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

        // CompletableFromSingle completes when the update Single succeeds, dropping its
        // GeneralResponse, and passes any error on as the Completable's error.
        return CompletableFromSingle(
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
    ): CompletableFromSingle<GeneralResponse> {

        // The arguments are passed by position, so their order must match UpdateCustomerRequest's
        // constructor parameters.
        val request =
            UpdateCustomerRequest(
                firstName, middleName, lastName,
                gender, dateOfBirth
            )

        return CompletableFromSingle(
            customersService
                .updateCustomer(request)
                .wrapWithRetry()
        )

    }

}
