package com.evnoto.openpay.data.clientapi

import com.evnoto.openpay.data.clientapi.v2.accounts.model.AccountDetailsResponse
import com.evnoto.openpay.data.clientapi.v2.plan.model.GetLodgedAppPlansResponse
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.data.clientapi.v2.user.model.ApplyForCreditCheckResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import creditcheck.Outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Round trips through the project's own JSON adapters, which Moshi finds by the @JsonClass models' names. */
class ClientApiJsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    private inline fun <reified T> roundTrip(json: String): Pair<T, T> {
        val adapter = moshi.adapter(T::class.java)
        val value = adapter.fromJson(json)!!
        return value to adapter.fromJson(adapter.toJson(value))!!
    }

    @Test
    fun apiNamesInheritedStatusAndRequiredFields() {
        val (account, again) = roundTrip<AccountDetailsResponse>(
            """{"personalDetails":{"emailAddress":"a@b.co","firstName":"Ann","middleName":null,"lastName":"Lee",
               "dateOfBirth":"1990-01-02","genderID":2},
               "customerStatuses":{"statusId":1,"appId":7,"customerID":42,"externalID":"x-1","isEmailVerified":true,
               "isMobileVerified":false,"isNameCaptured":true,"isDateOfBirthCaptured":true,"isAddressCaptured":false,
               "hasLinkedCreditCard":true,"identityCheckStatusID":3,"hasRemainingIdVerificationAttempts":true},
               "resultStatusID":0,"statusID":200,"statusMessage":"OK","unknown":[1]}"""
        )
        assertEquals(2, account.personalDetails.genderId)
        assertEquals(42L, account.customerStatuses.customerId)
        assertEquals("x-1", account.customerStatuses.externalId)
        assertEquals(3, account.customerStatuses.identityCheckStatusId)
        assertEquals(200, account.statusID)
        assertEquals("OK", account.statusMessage)
        assertEquals(account, again)
        assertEquals(200, again.statusID)

        val plan = moshi.adapter(GetLodgedAppPlansResponse::class.java).fromJson(
            """{"lodgedPlan":{"retailerAppPlanID":5,"isCreditCheckRequired":true,"purchasePrice":"120.50",
               "retailerName":null,"retailerID":1,"retailerLocationID":2,"retailerLocationOriginID":3}}"""
        )!!
        assertTrue(plan.lodgedPlan!!.creditCheckRequired)

        val missing = runCatching { moshi.adapter(ClientApiError::class.java).fromJson("""{"message":"x"}""") }
        assertTrue(missing.exceptionOrNull() is JsonDataException)
        val nullCode = runCatching { moshi.adapter(ClientApiError::class.java).fromJson("""{"code":null}""") }
        assertTrue(nullCode.exceptionOrNull() is JsonDataException)
    }

    @Test
    fun defaultsNullablesAndEnums() {
        val adapter = moshi.adapter(SubmitPlanRequest::class.java)
        val request = adapter.fromJson(
            """{"customerCardId":1,"planPeriodId":2,"customerVoucherId":null,"purchasePrice":99.5,"deposit":10.0,
               "fees":1.5,"firstPaymentDate":null,"autoPay":true,"mobileUid":"m","paymentIntentId":null}"""
        )!!
        assertEquals("App", request.orderChannel)
        assertNull(request.customerVoucherId)
        assertEquals(request, adapter.fromJson(adapter.toJson(request)))
        assertEquals("InStore", adapter.fromJson(adapter.toJson(request.copy(orderChannel = "InStore")))!!.orderChannel)

        val (check, again) = roundTrip<ApplyForCreditCheckResponse>(
            """{"creditCheckApprovalTypeID":1,"approvedCredit":"500","plusLimit":null,"outcome":"NOT_REQUIRED",
               "adverseActionNoticeResponse":{"denialReasons":["a"],"agencyScore":610,"dated":"2021-03-04T05:06:07"}}"""
        )
        assertEquals(Outcome.NOT_REQUIRED, check.outcome)
        assertEquals(listOf("a"), check.adverseActionNoticeResponse!!.denialReasons)
        assertEquals(check, again)
        assertNull(moshi.adapter(ApplyForCreditCheckResponse::class.java).fromJson("""{"outcome":null}""")!!.outcome)
    }
}
