package app.data

import com.evnoto.openpay.data.entities.request.BaseRequest
import com.google.gson.annotations.SerializedName as FieldName

/** The body of the legacy plan list call: the plans of one status, or every plan with 0. */
class PlanGetListRequest(
    @FieldName("planStatusID") val planStatusId: Int = 0
) : BaseRequest()
