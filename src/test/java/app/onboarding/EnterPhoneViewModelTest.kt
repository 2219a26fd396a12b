package app.onboarding

import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The older phone check's rules (EnterPhoneViewModel over the legacy Core calls), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneViewModelTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    private fun signIn(): OpenpayServer.Account {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register("dan@example.com", "Secret123", "VIC", true).blockingGet()
        koin.get<LoginGateway>().login("dan@example.com", "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        return server.accounts.getValue("dan@example.com")
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(40) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun EnterPhoneViewModel.typeCode(code: String) = code.forEachIndexed { i, digit -> phoneDigits[i] = digit.toString() }

    @Test
    fun aValidNumberGetsACodeAndOnlyTheRightSixDigitsVerifyIt() {
        val account = signIn()
        val viewModel = GlobalContext.get().get<EnterPhoneViewModel>()

        viewModel.requestCode()                                   // no number: refused, nothing sent
        assertEquals(true, viewModel.phoneInvalid.value)
        viewModel.phoneNumber.value = "0412"
        viewModel.requestCode()
        assertNull(account.smsCode)

        viewModel.phoneNumber.value = "412345678"
        viewModel.requestCode()
        settleUntil { account.smsCode != null && viewModel.stateChanges.value == EnterPhoneViewModel.State.Idle }
        val code = account.smsCode!!

        viewModel.typeCode(code.take(5) + "x")                   // a digit that isn't one: marked, nothing sent
        viewModel.submit()
        assertEquals(true, viewModel.digitErrors[5])
        assertNull(viewModel.submitState.value)

        viewModel.typeCode(code.take(5) + ((code.last() - '0' + 1) % 10))   // a wrong code: refused
        viewModel.submit()
        settleUntil { viewModel.submitState.value is EnterPhoneViewModel.State.Failure }
        assertTrue(viewModel.submitState.value is EnterPhoneViewModel.State.Failure)
        assertFalse(account.isMobileNumberVerified)
        assertNotEquals(true, viewModel.isMobileVerified.value)

        viewModel.typeCode(code)
        viewModel.submit()
        settleUntil { viewModel.isMobileVerified.value == true }
        assertTrue(account.isMobileNumberVerified)
        assertEquals("412345678", account.mobileNumber)
    }
}
