package app.account

import app.network.api.PaymentApi
import java.math.BigDecimal

/** [PriceQuoter] over [PaymentApi.quotePayment] (POST User/ApplyForCreditCheck, credit check type 72002). */
class PriceQuoteImpl(private val paymentApi: PaymentApi) : PriceQuoter {
    override fun quote(amount: BigDecimal, retailerId: Long, retailerLocationId: Long) =
        paymentApi.quotePayment(amount, retailerId, retailerLocationId)
}
