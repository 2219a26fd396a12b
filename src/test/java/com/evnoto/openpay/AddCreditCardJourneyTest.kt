package com.evnoto.openpay

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import com.evnoto.openpay.presentation.onboarding.creditcard.AddCardFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.AddCreditCardActivity
import com.evnoto.openpay.presentation.onboarding.creditcard.BillingAddressFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.CardLinkedFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.CongratsFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.HowIncreaseFragment
import com.evnoto.openpay.presentation.onboarding.creditcard.WhatsNextFragment
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.home.HomeFragment
import app.home.featured.HomeCardClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import com.evnoto.openpay.presentation.profile.CardsActivity
import com.evnoto.openpay.server.OpenpayServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E2, the older add-card form (AU/UK), from the older cards screen's add row, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", null)
    }

    /** An AU customer with a residential address and no card, signed in on this device. */
    private fun signIn(): OpenpayServer.Account {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register("pat@example.com", "Secret123", "VIC", true).blockingGet()
        koin.get<LoginGateway>().login("pat@example.com", "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        return server.accounts.getValue("pat@example.com").also {
            it.addresses.put(JSONObject().put("addressLine1", "1 Collins St").put("suburbOrCity", "Melbourne")
                .put("postcode", "3000").put("state", "VIC").put("isVerified", true).put("addressType", 350001))
        }
    }

    /** The older cards screen with no card yet: its add row opens the form. */
    private fun openFormFromCards(): Pair<CardsActivity, Journey> {
        val cards = Robolectric.buildActivity(CardsActivity::class.java).setup().get()
        val journey = Journey(cards).also { it.settle() }
        val list = cards.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        journey.settle()
        assertTrue(journey.screen is AddCreditCardActivity)
        return cards to journey
    }

    private fun Journey.fragment(): Fragment =
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.last()

    /** The inner button of the current screen's progress button (continue). */
    private fun Journey.continueButton(): View = view("continueButton").findViewById(R.id.button)

    private fun Journey.fillCard(number: String, expiry: String) {
        type("cardNumberText", number)
        type("nameOnCardText", "Pat Lee")
        type("expiryDateText", expiry)
        type("cvvText", "123")
        settle()
    }

    @Test
    fun e2AnotherCardIsLinkedFromTheOlderCardsScreenWithTheResidentialAddressAndTheCardsReload() {
        val account = signIn()
        val (cards, journey) = openFormFromCards()
        val opened = journey.started!!
        assertTrue(journey.fragment() is AddCardFragment)
        assertEquals("Add another card", (journey.view("title") as TextView).text.toString())

        journey.fillCard("4111111111111111", "1230")
        assertEquals("4111 1111 1111 1111", (journey.view("cardNumberText") as TextView).text.toString())
        journey.continueButton().performClick()
        journey.settle()
        assertTrue(journey.fragment() is BillingAddressFragment)
        // "same as my residential address" is on: the customer's address fills the form
        assertEquals("1 Collins St", (journey.view("addressLine1Text") as TextView).text.toString())
        assertEquals("VIC", (journey.view("addressTypeInput") as TextView).text.toString())

        journey.continueButton().performClick()
        journey.settleUntil { journey.fragment() is CardLinkedFragment }
        assertTrue(journey.fragment() is CardLinkedFragment)
        val card = account.cards.getJSONObject(0)
        assertEquals(listOf("Pat Lee", 327002, "1 Collins St", "Melbourne", "VIC", "3000"),
            listOf(card.getString("cardHolderName"), card.getInt("cardTypeID"), card.getString("address1"),
                card.getString("addressSuburb"), card.getString("addressState"), card.getString("addressPCode")))
        // number, expiry and CVV travel encrypted
        listOf("creditCardNumber" to "4111111111111111", "expiryDate" to "1230", "cvv" to "123").forEach { (field, clear) ->
            assertTrue(card.getString(field).length > 100)
            assertFalse(card.getString(field).contains(clear))
        }

        // another card ends at "card linked": back on the cards screen, which reloads and lists it
        val form = journey.screen
        journey.tap("continueButton")
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(cards).receiveResult(opened, Activity.RESULT_OK, null)
        journey.settle()
        assertEquals(2, cards.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun e2WithTheSwitchOffTheStateIsPickedFromTheFieldsList() {
        val account = signIn()
        val (_, journey) = openFormFromCards()
        journey.fillCard("4111111111111111", "1230")
        journey.continueButton().performClick()
        journey.settle()
        (journey.view("sameAsResidentialSwitch") as android.widget.CompoundButton).isChecked = false
        journey.settle()
        listOf("addressLine1Text" to "2 Hill Rd", "suburbText" to "Newcastle", "postcodeText" to "2300").forEach { (id, text) -> journey.type(id, text) }
        val state = journey.view("addressTypeInput") as android.widget.AutoCompleteTextView
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { state.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        assertTrue(state.isPopupShowing)
        state.onItemClickListener.onItemClick(null, null, 1, 1)   // New South Wales
        journey.settle()
        assertEquals("NSW", state.text.toString())
        journey.continueButton().performClick()
        journey.settleUntil { journey.fragment() is CardLinkedFragment }
        assertEquals("NSW", account.cards.getJSONObject(0).getString("addressState"))
    }

    @Test
    fun e2TheCardFormRefusesANumberFailingTheLuhnCheckAndAnExpiredDate() {
        signIn()
        val (_, journey) = openFormFromCards()

        journey.fillCard("4111111111111112", "1230")
        assertFalse(journey.continueButton().isEnabled)
        journey.fillCard("4111111111111111", "0120")
        assertFalse(journey.continueButton().isEnabled)
        journey.continueButton().performClick()
        journey.settle()
        assertTrue(journey.fragment() is AddCardFragment)
        journey.fillCard("4111111111111111", "123012301230")     // pasted too long: cut to ten characters, and refused
        assertEquals("1230123012", (journey.view("expiryDateText") as TextView).text.toString())
        assertFalse(journey.continueButton().isEnabled)

        journey.fillCard("4111111111111111", "1230")
        assertTrue(journey.continueButton().isEnabled)
    }

    @Test
    fun e2TheFirstCardFromTheOlderHomesCardStepGoesOnToTheCongratulationsAndWhatsNext() {
        val account = signIn().apply {
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Pat").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
        }
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        val journey = Journey().also { it.settle() }
        val home = (journey.screen as HomeActivity).supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
            .childFragmentManager.fragments.single() as HomeFragment

        // the steps card's "link your card" button
        HomeCardClickListener(home, 1).onClick(null)
        journey.settle()
        assertTrue(journey.screen is AddCreditCardActivity)
        assertEquals("Link your card", (journey.view("title") as TextView).text.toString())
        journey.fillCard("5555555555554444", "1230")
        journey.continueButton().performClick()
        journey.settle()
        journey.continueButton().performClick()
        journey.settleUntil { journey.fragment() is CardLinkedFragment }
        assertEquals(327001, account.cards.getJSONObject(0).getInt("cardTypeID"))

        listOf(CongratsFragment::class.java, HowIncreaseFragment::class.java, WhatsNextFragment::class.java).forEach {
            journey.tap("continueButton")
            journey.settleUntil { journey.view("continueButton").run { isShown && isEnabled } }
            assertEquals(it, journey.fragment().javaClass)
            assertTrue(journey.view("continueButton").isShown)      // the screen's content shows, not its toolbar alone
        }
        journey.tap("continueButton")
        assertTrue(journey.screen.isFinishing)
    }
}
