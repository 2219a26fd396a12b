package app.data

import com.google.gson.annotations.SerializedName

/** The legacy Core plan-tiers request (POST Plan/GetRetailerPlanTiers): the retailer whose plans the customer may take. */
data class RetailerPlanTiersRequest(
    @SerializedName("retailerID")
    val retailerId: Long,
)
