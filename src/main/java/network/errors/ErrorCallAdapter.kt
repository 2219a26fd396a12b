/*
 * Adapter that tells Retrofit which body type to convert and wraps each call it is given.
 */
package network.errors

import com.evnoto.openpay.network.BaseNetworkException

import java.lang.reflect.Type
import kotlin.reflect.KClass
import retrofit2.Call
import retrofit2.CallAdapter

internal class ErrorCallAdapter(
    private val responseType: Type,
    private val errorModelType: KClass<out BaseNetworkException>
) : CallAdapter<Type, Call<Type>> {
    override fun responseType(): Type = responseType
    /**
     * The wrapping call carries the configured error model type for later error parsing.
     */
    override fun adapt(call: Call<Type>): Call<Type> = ErrorHandlingCall(call, errorModelType)
}
