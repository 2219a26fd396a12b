package app.lodging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The legacy Core dashboard (POST User/GetUserDashboard): the customer's available spending limit, the next
 * payment, pre-approval, plan counts and account status.
 */
@Parcelize
data class UserDashboard(
    @SerializedName("availableAmount") val availableAmount: Double? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("paymentAmount") val paymentAmount: Double? = null,
    @SerializedName("paymentDescription") val paymentDescription: String? = null,
    @SerializedName("paymentDate") val paymentDate: String? = null,
    @SerializedName("preapprovalAmount") val preapprovalAmount: Double? = null,
    @SerializedName("preapprovalMessage") val preapprovalMessage: String? = null,
    @SerializedName("preapprovalLimit") val preapprovalLimit: Double? = null,
    @SerializedName("preapprovalRetailer") val preapprovalRetailer: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("expiryEpoch") val expiryEpoch: Long? = null,
    @SerializedName("totalPlans") val totalPlans: Int? = null,
    @SerializedName("activePlans") val activePlans: Int? = null,
    @SerializedName("completedPlans") val completedPlans: Int? = null,
    @SerializedName("accountStatusCode") val accountStatusCode: Int? = null,
    @SerializedName("paymentCheckCode") val paymentCheckCode: Int? = null,
    @SerializedName("lastUpdated") val lastUpdated: String? = null,
    @SerializedName("isLimitAlertDisabled") val isLimitAlertDisabled: Boolean? = null,
    @SerializedName("isEnrolled") val isEnrolled: Boolean? = null,
    @SerializedName("creditLimit") val creditLimit: Double? = null,
) : Parcelable
