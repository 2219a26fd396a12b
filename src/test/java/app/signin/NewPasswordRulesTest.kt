package app.signin

import analytics2.TokenStorage
import android.os.Looper
import com.evnoto.openpay.presentation.onboarding.login.LoginState
import com.evnoto.openpay.server.OpenpayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password on the older screens: a temporary password is sent, then swapped for a strong new one, which logs in. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordRulesTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resetThenNewPasswordRefusesBadInputAndLogsInWithTheNewOne() {
        val account = OpenpayServer.Account(1002, "dan@example.com", "Secret123!", false, null)
        server.accounts[account.email] = account
        val viewModel = GlobalContext.get().get<SignInViewModel>()

        viewModel.emailField.input.value = "not-an-email"
        viewModel.requestPasswordReset()                      // refused before any call
        assertNull(viewModel.resetState.value)
        viewModel.emailField.input.value = account.email
        viewModel.requestPasswordReset()
        settle()
        assertEquals(SignInViewModel.ResetPasswordState.Idle, viewModel.resetState.value)
        val temp = account.tempPassword!!

        viewModel.repeatPasswordField.input.value = temp
        viewModel.newPasswordField.input.value = "weak"
        viewModel.confirmPasswordField.input.value = "weak"
        viewModel.changePassword()                             // too weak: refused before any call
        viewModel.newPasswordField.input.value = "Better123"
        viewModel.changePassword()                             // confirmation differs: refused
        assertNull(viewModel.changeState.value)

        viewModel.repeatPasswordField.input.value = "wrong-temp"
        viewModel.confirmPasswordField.input.value = "Better123"
        viewModel.changePassword()
        settle()
        assertTrue(viewModel.changeState.value is LoginState.Error)
        assertEquals("Secret123!", account.password)

        viewModel.repeatPasswordField.input.value = temp
        viewModel.changePassword()
        settle()
        assertEquals(LoginState.LoginSuccess, viewModel.changeState.value)
        assertEquals("Better123", account.password)
        assertNotNull(GlobalContext.get().get<TokenStorage>().current())
    }
}
