/*
 * Declares the Retrofit endpoints under the Customers path, each returning an RxJava Single that
 * emits one parsed response or an error; CustomerRepository calls these and adapts the results.
 */
package app.customers

import io.reactivex.Single
import com.evnoto.openpay.data.clientapi.v2.customers.model.CreditChecksResponse
import com.evnoto.openpay.data.clientapi.v2.customers.model.GetCustomerAddressResponse
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerAddressRequest
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Low level customer endpoints.
 */

interface CustomersService {

    /**
     * Sends name, gender and birth date as the request body.
     */
    @POST("Customers")
    fun updateCustomer(@Body updateCustomerRequest: UpdateCustomerRequest): Single<GeneralResponse>

    /**
     * orderId fills the path segment, and orderChannel=App is a fixed query parameter sent on
     * every call.
     */
    @GET("Customers/creditchecks/{orderId}?orderChannel=App")
    fun getCreditChecks(@Path("orderId") orderId: Long): Single<CreditChecksResponse>

    @GET("Customers/addresses")
    fun getAddresses(): Single<GetCustomerAddressResponse>

    /**
     * Same path as getAddresses but POST, carrying the current and previous addresses plus the
     * uniqueness flag.
     */
    @POST("Customers/addresses")
    fun updateAddress(@Body addressesSearchRequest: UpdateCustomerAddressRequest): Single<GeneralResponse>

}
