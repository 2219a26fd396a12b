package com.evnoto.openpay

import analytics2.TokenStorage
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import logout.dialog.LogoutDialogFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The duplicate-account failure (A15): an address another customer holds, from the home checklist's address step. */
@RunWith(RobolectricTestRunner::class)
class DuplicateAccountJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun anAddressAnotherCustomerHoldsOffersTheLogOutWhichClearsTheSessionAndRestarts() {
        server.accounts["bob@example.com"] = OpenpayServer.Account(1002, "bob@example.com", "Secret123!", false, null).apply {
            addresses.put(JSONObject().put("addressLine1", "7 Hill Rd").put("postcode", "6000"))
        }
        val (account, journey) = openChecklistStep(server, "amy@example.com", R.string.onboarding_checklist_address_title)
        journey.tap("textViewManualAddress")
        journey.type("textInputLayoutAddress1", "7 Hill Rd")
        journey.type("textInputLayoutCity", "Perth")
        journey.type("textInputLayoutState", "WA")
        journey.type("textInputLayoutPostcode", "6000")
        journey.view("buttonPrimaryAction").findViewById<View>(R.id.button).performClick()
        journey.settle()
        journey.tap("layoutManualAddress")      // kept as typed on the select screen
        journey.settle()
        assertEquals(0, account.addresses.length())

        val dialog = (journey.screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<LogoutDialogFragment>().single().requireDialog()
        dialog.findViewById<View>(R.id.button_primary_action).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(GlobalContext.get().get<TokenStorage>().getToken())
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
