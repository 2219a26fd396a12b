package network.errors

import com.evnoto.openpay.network.BaseNetworkException

import java.lang.reflect.Type

internal class ErrorCallAdapter(
    private val responseType: Type,
    private val errorModelType: sq.d_2<out BaseNetworkException>
) : ry.c_2<Type, ry.b_2<Type>> {
    override fun a(): Type = responseType
    override fun b(call: ry.q_2<Type>): ry.b_2<Type> = ErrorHandlingCall(call, errorModelType)
}
