package onboard.identity

import app.account.CustomerStatusReader
import app.account.LoginGateway
import app.account.OnboardingStepSource
import app.account3.DeviceInfoRequest
import app.account3.IdentityInfo
import app.account3.IdentityVerificationResult
import app.network.api.AccountApi
import app.payment2.IdentityDocumentType
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityAndCreditCheckTest {
    private val server = OpenpayServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun identityCheckCountsFailedAttemptsThenRecordsAPassThatOpensCreditForSmallOrders() {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register("ida@example.com", "Secret123", "CA", true).blockingGet()
        koin.get<LoginGateway>().login("ida@example.com", "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        server.orders[7] = OpenpayServer.Order("Acme Outdoors", 200.0)
        assertEquals(true, koin.get<CustomerStatusReader>().isCustomerActive(7).blockingGet())

        // an expired licence fails and uses an attempt; the customer's own SSN passes; the account then reads as verified
        server.accounts.getValue("ida@example.com").customer = org.json.JSONObject()
            .put("firstName", "Ida").put("lastName", "Ng").put("dateOfBirth", "1985-05-05T00:00:00")
        server.identityDocuments["123456789"] = org.json.JSONObject().put("firstName", "Ida").put("lastName", "Ng").put("dateOfBirth", "1985-05-05")
        val steps = koin.get<OnboardingStepSource>()
        val expired = IdentityInfo.DriversLicenceInfo(IdentityDocumentType.DRIVERS_LICENSE, "D123", "CA", "2001-01-31")
        assertEquals(IdentityVerificationResult(false, 2, "We couldn't verify your identity", 1), steps.getOnboardingStep(expired).blockingGet())
        assertEquals(IdentityVerificationResult(true, 2, null, 0),
            steps.getOnboardingStep(IdentityInfo.SocialSecurityInfo("123-45-6789")).blockingGet())
        val account = koin.get<AccountApi>().refreshAccount().blockingGet()
        assertEquals(true to false, account.isIdVerified to account.isIdFailed)

        // credit: within the verified limit no check is needed; a larger order still needs one
        assertEquals(false, koin.get<CustomerStatusReader>().isCustomerActive(7).blockingGet())
        server.orders[8] = OpenpayServer.Order("Acme Outdoors", 900.0)
        assertEquals(true, koin.get<CustomerStatusReader>().isCustomerActive(8).blockingGet())
    }
}
