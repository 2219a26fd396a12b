package app.lodging

import android.os.Parcel
import app.payment2.PaymentStatus
import app.payment2.PlanStatus
import app.payment2.PlanType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyPlanModelsTest {

    private fun payment(statusId: Int?, due: String? = "2026-03-05T10:00:00", paid: String? = null, canBePaid: Boolean? = null) =
        Payment(
            125.5, due, null, null, null, paid, null, 7L, 70L, statusId, 3L, "Shop", 2, 4,
            listOf(TransFee(2, 1.5)).takeIf { statusId == 2 }, 1.5, 500.0, canBePaid
        )

    @Test
    fun statusesMapFromTheirIdsWithAFallback() {
        assertEquals(PaymentStatus.PAID, PaymentStatus.fromPayment(payment(2)))
        assertEquals(PaymentStatus.OVERDUE, PaymentStatus.fromPayment(payment(3)))
        assertEquals(PaymentStatus.UPCOMING, PaymentStatus.fromPayment(payment(null)))
        assertEquals(PaymentStatus.UPCOMING, PaymentStatus.fromPayment(payment(99)))
        assertEquals(PlanStatus.ACTIVE, PlanStatus.fromPlanStatusId(1))
        assertEquals(PlanStatus.UNKNOWN, PlanStatus.fromPlanStatusId(null))
        val plan = Plan(10.0, 1L, "2026-01-02T09:30:00", null, 2, 400.0, "Shop", 150.0)
        assertEquals(PlanStatus.COMPLETED.displayName, plan.statusCode)
        assertEquals(250, plan.outstandingInt)
        assertEquals("Jan 02 2026", plan.lastUpdatedDisplay)
        assertEquals("", plan.receivedOnDisplay)
        val gson = Gson()
        assertEquals(PlanType.PLUS, gson.fromJson("{\"planTypeID\":2}", RetailerPlan::class.java).getPlanType())
        assertEquals(PlanType.EXPRESS, gson.fromJson("{\"planTypeID\":1}", RetailerPlan::class.java).getPlanType())
        val cards = gson.fromJson("{\"customerCards\":[{\"customerCardID\":5001,\"last4Digits\":\"4242\",\"isDefault\":true}]}", CustomerCardsResponse::class.java)
        assertEquals(CustomerCard(customerCardId = 5001, lastFour = "4242", isDefault = true), cards.customerCards!!.single())
    }

    @Test
    fun paymentsShowThePaidDateOncePaidElseTheDueDate() {
        assertEquals("Mar 05 2026", payment(1).formattedDueDate)
        assertEquals("Thu, Mar 05 2026", payment(1).formattedDueDateWithWeekday)
        assertEquals("Feb 27 2026", payment(2, paid = "2026-02-27T08:00:00").formattedDueDate)
        assertEquals("", payment(1, due = null).formattedDueDate)
        // A date-only text still reads (the default pattern falls back to yyyy-MM-dd)
        assertEquals("Mar 06 2026", payment(1, due = "2026-03-06").formattedDueDate)
    }

    @Test
    fun handWrittenParcelsRoundTrip() {
        val payments = listOf(payment(2, paid = "2026-02-27T08:00:00", canBePaid = true), payment(null, due = null))
        for (p in payments) {
            val parcel = Parcel.obtain()
            p.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(p, Payment.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
        val lodged = LodgedPlan("TV", true, "City", null, 999.95, 42L, "emp1", 3L, 4L, 5L, "Shop")
        val parcel = Parcel.obtain()
        LodgedAppPlansResponse(null, "ios", lodged, null, null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = LodgedAppPlansResponse.CREATOR.createFromParcel(parcel)
        assertEquals(lodged, read.lodgedPlan)
        assertNull(read.androidAppDownloadLink)
        val pending = read.toLodgedPlan()
        assertEquals(4L, pending.retailerLocation.id)
        assertEquals(3L, pending.retailerLocation.retailerId)
        assertEquals(5L, pending.retailerOriginId)
    }
}
