package com.evnoto.openpay.data.clientapi.v2.definitions.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefinitionsResponse(val id: Long, val intValue: Long,
                               val bigIntValue: String,
                               val moneyValue: Long, val strValue: String?, val dateValue: String?): GeneralResponse() {
    /** The number a config holds (127: the bypass-SMS flag, -1 = bypass). */
    val countryCount: Long? get() = intValue

    /** The comma-separated list a config holds (319: the US states closed to sign-up). */
    val data: List<String>? get() = strValue?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
}
