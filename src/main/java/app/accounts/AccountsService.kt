/*
 * Declares the Retrofit endpoints for accounts, each returned as an RxJava Single that emits the
 * parsed response body once.
 */
package app.accounts

import io.reactivex.Single
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountExistsResponse
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountRequest
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountsService {
    /**
     * The email goes in as a query parameter, so Retrofit URL-encodes it into the request URL.
     */
    @GET("Accounts/exists")
    fun doesAccountExist(@Query("email") email: String): Single<AccountExistsResponse>

    @POST("Accounts")
    fun createAccount(@Body request: CreateAccountRequest): Single<CreateAccountResponse>

    @GET("Accounts")
    fun getAccountDetails(): Single<AccountDetailsResponse>
}
