/*
 * Call type that keeps the error model class alongside the wrapped Retrofit call.
 */
package network.errors

import com.evnoto.openpay.network.BaseNetworkException
import kotlin.reflect.KClass
import retrofit2.Call

internal class ErrorHandlingCall<T>(delegate: Call<T>, val errorModelType: KClass<out BaseNetworkException>) :
    DelegatingCall<T, T>(delegate)
