package network.errors

import com.evnoto.openpay.network.BaseNetworkException

internal class ErrorHandlingCall<T>(delegate: ry.b_2<T>, val errorModelType: sq.d_2<out BaseNetworkException>) :
    DelegatingCall<T, T>(delegate)
