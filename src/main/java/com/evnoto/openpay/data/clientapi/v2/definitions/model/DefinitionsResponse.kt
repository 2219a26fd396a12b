package com.evnoto.openpay.data.clientapi.v2.definitions.model

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefinitionsResponse(val id: Long, val intValue: Long,
                               val bigIntValue: String,
                               val moneyValue: Long, val strValue: String?, val dateValue: String?): GeneralResponse()
