package network.errors

import com.evnoto.openpay.network.BaseNetworkException
import kotlin.reflect.KClass as d_2
import retrofit2.Call as b_2

internal class ErrorHandlingCall<T>(delegate: b_2<T>, val errorModelType: d_2<out BaseNetworkException>) :
    DelegatingCall<T, T>(delegate)
