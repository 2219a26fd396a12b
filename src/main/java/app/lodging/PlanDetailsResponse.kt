/*
 * Holds the detailed plan reply that Gson fills onto mutable fields, on top of GeneralResponse,
 * and derives display values from them. latestPaymentDate flattens the payments of every group,
 * skipping null payment lists, and takes the one with the highest sequenceTrans, where a null
 * sequence ranks lowest. It then formats that payment's date from Failures.transactionDate and
 * falls back to an empty string. equals and hashCode cover the same eighteen declared fields in
 * one order, without calling the superclass.
 */
package app.lodging

import app.dates.PaymentDates as Failures
import extensions.formatDate
import com.evnoto.openpay.data.entities.response.GeneralResponse
import com.google.gson.annotations.SerializedName

class PlanDetailsResponse: GeneralResponse() {
    @SerializedName("firstPaymentOn")
    var firstPaymentOn: String? = null
    /**
     * Dates arrive both as text and as an epoch number; the pairs are kept apart and each counts
     * separately in equality.
     */
    @SerializedName("epochFirstPaymentOn")
    var epochFirstPaymentOn: Long? = null
    @SerializedName("planReceivedOnUTC")
    var planReceivedOnUtc: String? = null
    @SerializedName("epochPlanReceivedOnUTC")
    var epochPlanReceivedOnUtc: Long? = null
    @SerializedName("purchasePrice")
    var purchasePrice: Double? = null
    @SerializedName("totalOutstanding")
    var totalOutstanding: Double? = null
    @SerializedName("retailerName")
    var retailerName: String? = null
    @SerializedName("cardTypeID")
    var cardTypeId: Int? = null
    @SerializedName("cardExpiryDisplay")
    var cardExpiryDisplay: String? = null
    @SerializedName("card4Digits")
    var card4Digits: String? = null
    @SerializedName("planID")
    var planId: Long? = null
    @SerializedName("defaultPlanTransFee")
    var defaultPlanTransFee: Double? = null
    @SerializedName("retailerID")
    var retailerId: Long? = null
    @SerializedName("retailerLocationOriginID")
    var retailerLocationOriginId: Long? = null
    @SerializedName("planStatusID")
    var planStatusId: Int? = null
    @SerializedName("customerCardID")
    var customerCardId: Long? = null
    /**
     * List equality here lets PaymentGroup's own equals decide whether two replies match, and a
     * null list differs from an empty one.
     */
    @SerializedName("paymentGroups")
    var paymentGroups: List<PaymentGroup>? = null
    @SerializedName("voucherValue")
    var voucherValue: Double? = null

    // Formatted date of the payment with the highest sequence number
    val latestPaymentDate get() = paymentGroups?.flatMap { it.payments ?: emptyList() }
        ?.maxByOrNull { it.sequenceTrans ?: Int.MIN_VALUE }
        ?.let { Failures.transactionDate(it) }
        ?.let { formatDate("MMM dd yyyy", it) }
        ?: ""

    /**
     * A null price counts as 0.0, and toInt drops the fraction, so 49.95 gives 49.
     */
    val purchasePriceInt get() = (purchasePrice ?: 0.0).toInt()

    /**
     * Price minus outstanding, where a null outstanding counts as 0.0 and a null price yields 0
     * whatever the outstanding. Example: 300.0 and 120.25 give 179.75, shown as 179.
     */
    val outstandingInt get() = (purchasePrice?.let { it - (totalOutstanding ?: 0.0) } ?: 0.0).toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also admits subclasses of PlanDetailsResponse.
        if (other !is PlanDetailsResponse) return false

        // Each field is checked in declaration order, and the first difference ends the comparison
        // with false.
        if (firstPaymentOn != other.firstPaymentOn) return false
        if (epochFirstPaymentOn != other.epochFirstPaymentOn) return false
        if (planReceivedOnUtc != other.planReceivedOnUtc) return false
        if (epochPlanReceivedOnUtc != other.epochPlanReceivedOnUtc) return false
        if (purchasePrice != other.purchasePrice) return false
        if (totalOutstanding != other.totalOutstanding) return false
        if (retailerName != other.retailerName) return false
        if (cardTypeId != other.cardTypeId) return false
        if (cardExpiryDisplay != other.cardExpiryDisplay) return false
        if (card4Digits != other.card4Digits) return false
        if (planId != other.planId) return false
        if (defaultPlanTransFee != other.defaultPlanTransFee) return false
        if (retailerId != other.retailerId) return false
        if (retailerLocationOriginId != other.retailerLocationOriginId) return false
        if (planStatusId != other.planStatusId) return false
        if (customerCardId != other.customerCardId) return false
        if (paymentGroups != other.paymentGroups) return false
        if (voucherValue != other.voucherValue) return false

        return true
    }

    /**
     * Starts from the first field's hash, or 0 for null, then for each later field multiplies by
     * 31 and adds that field's hash. It follows the order of equals, so equal objects hash alike.
     * Every field is a var, so a reassignment changes the hash, and an instance already in a hash
     * set may no longer be found.
     */
    override fun hashCode(): Int {
        var result = firstPaymentOn?.hashCode() ?: 0
        result = 31 * result + (epochFirstPaymentOn?.hashCode() ?: 0)
        result = 31 * result + (planReceivedOnUtc?.hashCode() ?: 0)
        result = 31 * result + (epochPlanReceivedOnUtc?.hashCode() ?: 0)
        result = 31 * result + (purchasePrice?.hashCode() ?: 0)
        result = 31 * result + (totalOutstanding?.hashCode() ?: 0)
        result = 31 * result + (retailerName?.hashCode() ?: 0)
        result = 31 * result + (cardTypeId?.hashCode() ?: 0)
        result = 31 * result + (cardExpiryDisplay?.hashCode() ?: 0)
        result = 31 * result + (card4Digits?.hashCode() ?: 0)
        result = 31 * result + (planId?.hashCode() ?: 0)
        result = 31 * result + (defaultPlanTransFee?.hashCode() ?: 0)
        result = 31 * result + (retailerId?.hashCode() ?: 0)
        result = 31 * result + (retailerLocationOriginId?.hashCode() ?: 0)
        result = 31 * result + (planStatusId?.hashCode() ?: 0)
        result = 31 * result + (customerCardId?.hashCode() ?: 0)
        result = 31 * result + (paymentGroups?.hashCode() ?: 0)
        result = 31 * result + (voucherValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each field under its JSON key spelling, such as planID for planId.
     */
    override fun toString(): String {
        return "PlanGetDetailsResponse(firstPaymentOn=$firstPaymentOn, epochFirstPaymentOn=$epochFirstPaymentOn, planReceivedOnUTC=$planReceivedOnUtc, epochPlanReceivedOnUTC=$epochPlanReceivedOnUtc, purchasePrice=$purchasePrice, totalOutstanding=$totalOutstanding, retailerName=$retailerName, cardTypeID=$cardTypeId, cardExpiryDisplay=$cardExpiryDisplay, card4Digits=$card4Digits, planID=$planId, defaultPlanTransFee=$defaultPlanTransFee, retailerID=$retailerId, retailerLocationOriginID=$retailerLocationOriginId, planStatusID=$planStatusId, customerCardID=$customerCardId, paymentGroups=$paymentGroups, voucherValue=$voucherValue)"
    }
}
