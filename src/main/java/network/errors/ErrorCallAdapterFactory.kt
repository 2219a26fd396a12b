/*
 * Retrofit adapter factory that handles only service methods returning Call and gives each one an
 * ErrorCallAdapter bound to a single error model class. Returning null leaves other return types
 * to later factories.
 */
package network.errors

import com.evnoto.openpay.network.BaseNetworkException

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ErrorCallAdapterFactory(private val errorModelType: KClass<out BaseNetworkException>) :
    CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Type, Call<Type>>? =
        if (getRawType(returnType) == Call::class.java) {
            // For Call<User>, the upper bound of argument 0 is User, which becomes the type
            // Retrofit converts response bodies into.
            getParameterUpperBound(0, returnType as ParameterizedType).let { callType ->
                ErrorCallAdapter(callType, errorModelType)
            }
        } else {
            null
        }

}
