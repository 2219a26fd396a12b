package app.payment2

import com.google.gson.annotations.SerializedName

/** Kind of a retailer plan, read from its planTypeID. */
enum class PlanType {
    @SerializedName("1")
    EXPRESS,

    @SerializedName("2")
    PLUS
}
