/*
 * Holds a credit check's approval type, approved credit, plus limit and error text, mapped from
 * the annotated JSON keys on top of GeneralResponse; each field is nullable and starts as null.
 */
package app.lodging

import com.google.gson.annotations.SerializedName
import com.evnoto.openpay.data.entities.response.GeneralResponse

data class CreditCheckResponse(
    @SerializedName("creditCheckApprovalTypeID") var creditCheckApprovalTypeID: Int? = null,
    @SerializedName("approvedCredit") var approvedCredit: Double? = null,
    @SerializedName("plusLimit") var plusLimit: Double? = null,
    @SerializedName("errors") var errors: String? = null
) : GeneralResponse()
