package com.evnoto.openpay.data.entities.request

import androidx.annotation.Keep
import fy.KoinComponent
import fy.inject
import app.account2.DeviceIdProvider
import so.JsonClass
import ve.SerializedName

@JsonClass(generateAdapter = true)
open class BaseRequest : KoinComponent {

    @SerializedName("deviceSerial")
    @Keep
    private val deviceSerial: String = run {
        val deviceIdProvider = inject<DeviceIdProvider>()
        val deviceId = deviceIdProvider.value.getDeviceId()
        deviceId ?: ""
    }
}
