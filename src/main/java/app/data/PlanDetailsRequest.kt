package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName as FieldName

/** The body of the legacy plan details call: the plan asked for. */
class PlanDetailsRequest(
    @FieldName("planID") val planId: Long
) : BaseRequest()
