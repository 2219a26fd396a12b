/*
 * Retrofit API that returns an order's plan options as an RxJava Single.
 */
package orders

import com.evnoto.openpay.data.clientapi.v2.orders.model.GetPlanOptionsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersService {
    /**
     * Retrofit leaves a null date or voucher id out of the query, and encoded = true sends the
     * values as already encoded.
     */
    @GET("Orders/{orderId}/customers/planOptions?orderChannel=App")
    fun getPlanOptions(
        @Path("orderId") orderId: Long,
        @Query(value = "firstInstalmentDate", encoded = true) firstInstalmentDate: String?,
        @Query(value = "customerVoucherId", encoded = true) customerVoucherId: Long?,
    ): io.reactivex.Single<GetPlanOptionsResponse>
}
