package app.account

import app.account3.CreditCheckApplicationResult
import io.reactivex.Single
import java.math.BigDecimal

/** Asks for a pre-approval of [amount] at a merchant's store location: the server decides from the customer's limit. */
interface PriceQuoter {
    fun quote(amount: BigDecimal, retailerId: Long, retailerLocationId: Long): Single<CreditCheckApplicationResult>
}
