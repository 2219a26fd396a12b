package orders

import app.payment.Payment
import app.payment.PercentVoucherDetail
import app.payment.PlanOption
import app.payment.PlanOptionsDetails
import app.payment.PlanVoucher
import app.payment2.FeeType
import app.recurrence.Interval
import com.evnoto.openpay.data.clientapi.v2.orders.model.GetPlanOptionsResponse
import com.evnoto.openpay.data.clientapi.v2.orders.model.PaymentData
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** An order's plan options, first-instalment date range and vouchers (the merged lambda ApiResponseAdapter case 13). */
fun GetPlanOptionsResponse.toPlanOptionsDetails(): PlanOptionsDetails = PlanOptionsDetails(
    retailerName,
    planOptions?.map {
        val interval = when (it.intervalType) {
            "Weekly" -> Interval.WeeklyInterval(7)
            "Fortnightly" -> Interval.FortnightlyInterval(14)
            "Monthly" -> Interval.MonthlyInterval(1)
            else -> throw IllegalArgumentException("Interval type is null or not supported")
        }
        PlanOption(
            interval, it.isMostPopular, it.deposit.toPayment(), it.payments?.map { p -> p.toPayment() } ?: emptyList(),
            it.planOptionId, BigDecimal(it.totalAmount.toString()), BigDecimal(it.totalFees.toString()), it.apr
        )
    } ?: emptyList(),
    toLocalDate(firstInstalmentMinDate),
    toLocalDate(firstInstalmentMaxDate),
    eligiblePlanVouchers?.map {
        PlanVoucher(
            it.customerVoucherId, it.voucherCodeId, it.voucherId, it.voucherClaimCode, it.totalDiscount, it.discountTypeId,
            it.isBestValue, it.percentVoucherDetail?.let { d -> PercentVoucherDetail(d.discountPercent, d.maximumDollarAmount) }
        )
    } ?: emptyList()
)

/** A payment of a plan option; a fee of a type the app doesn't know shows as unspecified. */
fun PaymentData.toPayment(): Payment = Payment(
    BigDecimal(amount.toString()),
    fees?.map { fee ->
        Payment.PaymentFee(FeeType.values().firstOrNull { it.name.equals(fee.feeType, true) } ?: FeeType.UNSPECIFIED, BigDecimal(fee.value.toString()))
    } ?: emptyList(),
    BigDecimal(totalFees.toString()),
    paymentDate?.let { toLocalDate(it) }
)

private fun toLocalDate(instant: String): LocalDate = Instant.parse(instant).atOffset(ZoneOffset.UTC).toLocalDate()
