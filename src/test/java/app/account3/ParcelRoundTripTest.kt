package app.account3

import android.os.Parcel
import android.os.Parcelable
import app.payment2.CardType
import app.payment2.PaymentCard
import app.payment2.ResponseCode
import app.payment2.VerificationResult
import creditcheck.Outcome
import java.math.BigDecimal
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun nullableFieldsSurviveTheParcelWithTheirPresenceFlags() {
        val full = CreditCheckApplicationResult(
            VerificationResult.PARTIAL, BigDecimal("250.00"),
            AdverseActionNotice(listOf("score"), 612, OffsetDateTime.parse("2024-01-02T03:04:05Z")),
            Outcome.UNKNOWN, 7, ResponseCode.NO_HIT
        )
        assertEquals(full, roundTrip(full, CreditCheckApplicationResult.CREATOR))
        val empty = CreditCheckApplicationResult(
            VerificationResult.UNKNOWN, null, AdverseActionNotice(null, null, null), Outcome.NOT_REQUIRED, null, null
        )
        assertEquals(empty, roundTrip(empty, CreditCheckApplicationResult.CREATOR))

        val card = PaymentCard("A B", "4111", "12/30", "123", CardType.VISA, false, null, null, null, "VIC", "3000")
        assertEquals(card, roundTrip(card, PaymentCard.CREATOR))
        assertEquals(card.copy(isDefault = null), roundTrip(card.copy(isDefault = null), PaymentCard.CREATOR))
    }
}
