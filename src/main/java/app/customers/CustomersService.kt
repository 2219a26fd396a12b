package app.customers

import io.reactivex.Single as q_2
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

    @POST("Customers")
    fun updateCustomer(@Body updateCustomerRequest: UpdateCustomerRequest): q_2<GeneralResponse>

    @GET("Customers/creditchecks/{orderId}?orderChannel=App")
    fun getCreditChecks(@Path("orderId") orderId: Long): q_2<CreditChecksResponse>

    @GET("Customers/addresses")
    fun getAddresses(): q_2<GetCustomerAddressResponse>

    @POST("Customers/addresses")
    fun updateAddress(@Body addressesSearchRequest: UpdateCustomerAddressRequest): q_2<GeneralResponse>

}
