package app.lodging

import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

/** Legacy Core User/GetDVSFlag: whether the sign-up asks for an ID document (the DVS check). */
data class DvsFlagResponse(@SerializedName("isDvsEnabled") val isDvsEnabled: Boolean? = null) : GeneralResponse()
