package network.errors

import com.evnoto.openpay.network.BaseNetworkException

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ErrorCallAdapterFactory(private val errorModelType: sq.d_2<out BaseNetworkException>) :
    ry.c_2.a_2() {

    override fun a(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: ry.z_2
    ): ry.c_2<Type, ry.b_2<Type>>? =
        if (ry.d0_2.f(returnType) == ry.b_2::class.java) {
            ry.d0_2.e(0, returnType as ParameterizedType).let { callType ->
                ErrorCallAdapter(callType, errorModelType)
            }
        } else {
            null
        }

}
