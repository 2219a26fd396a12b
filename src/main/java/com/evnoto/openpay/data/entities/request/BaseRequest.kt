/*
 * A request base class that, when constructed, resolves a DeviceIdProvider through Koin and stores
 * its device id under the Gson name "deviceSerial".
 */
package com.evnoto.openpay.data.entities.request

import androidx.annotation.Keep
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.account2.DeviceIdProvider
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
open class BaseRequest : KoinComponent {

    @SerializedName("deviceSerial")
    @Keep
    private val deviceSerial: String = run {
        // inject returns a Lazy, and reading .value on the next line resolves it at once, so Koin
        // must be started before any BaseRequest is built.
        val deviceIdProvider = inject<DeviceIdProvider>()
        val deviceId = deviceIdProvider.value.getDeviceId()
        // A null device id becomes an empty string, so the field is never null.
        deviceId ?: ""
    }
}
