/*
 * Holds the result of a credit check application, with every constructor field nullable so any may
 * be absent from the JSON; status fields come from GeneralResponse.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.evnoto.openpay.data.entities.response.GeneralResponse

import creditcheck.Outcome

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyForCreditCheckResponse(
    /**
     * Credit check approval type ID.
     */
    val creditCheckApprovalTypeID: Int?,
    /**
     * Approved credit.
     */
    val approvedCredit: String?,
    /**
     * Plus limit
     */
    val plusLimit: Double?,
    val adverseActionNoticeResponse: AdverseActionNoticeResponse?,
    val outcome: Outcome?
) : GeneralResponse() {
    /**
     * Groups the denial details and is parsed by its own adapter, which the outer adapter obtains
     * from Moshi.
     */
    @JsonClass(generateAdapter = true)
    data class AdverseActionNoticeResponse(
        /**
         * Denial reasons.
         */
        val denialReasons: List<String>?,
        /**
         * Agency score.
         */
        val agencyScore: Int?,
        val dated: String?
    )
}
