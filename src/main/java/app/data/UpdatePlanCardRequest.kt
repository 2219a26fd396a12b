package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName as FieldName

/** The body of the legacy call that moves a plan from the card it is charged to onto another of the customer's cards. */
class UpdatePlanCardRequest(
    @FieldName("customerCardID") val customerCardId: Long,
    @FieldName("planID") val planId: Long,
    @FieldName("newCustomerCardID") val newCustomerCardId: Long
) : BaseRequest()
