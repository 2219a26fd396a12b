/*
 * Common response status fields: two ints defaulting to 0 and an optional message. Subclasses can
 * extend it because the class is open.
 */
package com.evnoto.openpay.data.entities.response

import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
open class GeneralResponse {

    @SerializedName("resultStatusID")
    var resultStatusID: Int = 0

    @SerializedName("statusID")
    var statusID: Int = 0

    @SerializedName("statusMessage")
    var statusMessage: String? = null
}
