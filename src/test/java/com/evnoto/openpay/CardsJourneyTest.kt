package com.evnoto.openpay

import android.app.Activity
import account.state.UserAccountStateSource
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.evnoto.openpay.presentation.newprofile.paymenttypelist.PaymentTypeListActivity
import com.evnoto.openpay.presentation.paymenttype.details.PaymentTypeDetailsActivity
import app.account.LoginGateway
import app.account3.CardProcessor
import app.account3.CardSummary
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import app.payment.billing.BillingAddressFragment2
import app.payment.billing.LinkBankCardFragment
import app.payment.entry.PaymentTypeAddContract
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Cards and payment types (E1-E4) from the screens the app opens them from, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardsJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", null)
    }

    /** A customer with details and address but no card, signed in on this device; the app started from its launcher. */
    private fun atHome(): Pair<OpenpayServer.Account, Journey> {
        val account = signIn()
        account.isEmailVerified = true
        account.mobileNumber = "0400000000"
        account.isMobileNumberVerified = true
        account.customer = JSONObject().put("firstName", "Pat").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        return account to Journey().also { it.settle() }
    }

    /** Taps the nearest clickable view around the text [res] shows on the current screen. */
    private fun Journey.tapText(res: Int) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == screen.getString(res)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var target = find(screen.window.decorView)!!
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun signIn(email: String = "pat@example.com"): OpenpayServer.Account {
        val koin = GlobalContext.get()
        koin.get<AccountApi>().register(email, "Secret123", "VIC", true).blockingGet()
        koin.get<LoginGateway>().login(email, "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
        return server.accounts.getValue(email).also {
            it.addresses.put(JSONObject().put("addressLine1", "1 Collins St").put("suburbOrCity", "Melbourne")
                .put("postcode", "3000").put("state", "VIC").put("isVerified", true).put("addressType", 350001))
        }
    }

    private fun addCardScreen(flowType: AddPaymentTypeFlowType) = Journey(Robolectric.buildActivity(PaymentTypeAddActivity::class.java,
        PaymentTypeAddContract.createIntent(RuntimeEnvironment.getApplication(), flowType)).setup().get())

    private fun Journey.fragment() = (screen as FragmentActivity).supportFragmentManager.fragments.last()

    private fun Journey.errorOf(id: String) = (view(id) as TextInputLayout).error?.toString()

    private fun Journey.fillCard(name: String, number: String, expiry: String, cvv: String) {
        type("text_input_layout_cardholder_name", name)
        type("text_input_layout_card_number", number)
        type("text_input_layout_expiry_date", expiry)
        type("text_input_layout_cvv", cvv)
    }

    @Test
    fun e1FirstCardIsAddedWithTheResidentialAddressEncryptedAndReturnedAsTheDefault() {
        val account = signIn()
        val journey = addCardScreen(AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD)
        journey.settle()
        assertTrue(journey.fragment() is LinkBankCardFragment)
        // the first card is the default one: nothing to choose
        assertEquals(View.GONE, journey.view("switch_set_as_default").visibility)

        journey.fillCard("Pat Lee", "4111 1111 1111 1111", "1230", "123")
        journey.tap("button")
        assertTrue(journey.fragment() is BillingAddressFragment2)
        // "same as residential" is on: the customer's address fills the form
        assertEquals("1 Collins St", (journey.view("editTextAddress1") as android.widget.TextView).text.toString())
        assertEquals("3000", (journey.view("editTextPostcode") as android.widget.TextView).text.toString())

        journey.tap("button")
        val result = shadowOf(journey.screen)
        assertEquals(2002, result.resultCode)
        val summary = result.resultIntent.getParcelableExtra<CardSummary>("cardSummary")!!
        assertEquals(CardProcessor.VISA to true, summary.processor to summary.isDefault)
        assertTrue(journey.screen.isFinishing)
        assertTrue(GlobalContext.get().get<UserAccountStateSource>().accountDetails.isBankCardLinked) // read anew: the checklist's step done

        val card = account.cards.getJSONObject(0)
        assertEquals(summary.id, card.getLong("customerCardID"))
        assertEquals(listOf("Pat Lee", 327002, true, "1 Collins St", "3000"),
            listOf(card.getString("cardHolderName"), card.getInt("cardTypeID"), card.getBoolean("isDefault"), card.getString("address1"), card.getString("addressPCode")))
        // number, expiry and CVV travel encrypted
        listOf("creditCardNumber" to "4111111111111111", "expiryDate" to "1230", "cvv" to "123").forEach { (field, clear) ->
            assertTrue(card.getString(field).length > 100)
            assertFalse(card.getString(field).contains(clear))
        }
    }

    @Test
    fun cardFormRefusesAnEmptyOrMalformedNumberExpiryOrCvv() {
        val account = signIn()
        val journey = addCardScreen(AddPaymentTypeFlowType.ADD_ANOTHER_BANK_CARD)
        journey.settle()
        val refusals = listOf(
            Triple("", "1230", "123") to "text_input_layout_card_number",
            Triple("4111 1111 1111 1112", "1230", "123") to "text_input_layout_card_number",   // fails the Luhn check
            Triple("3782 822463 10005", "1230", "123") to "text_input_layout_card_number",      // neither Visa nor Mastercard
            Triple("5555 5555 5555 4444", "", "123") to "text_input_layout_expiry_date",
            Triple("5555 5555 5555 4444", "1330", "123") to "text_input_layout_expiry_date",    // no 13th month
            Triple("5555 5555 5555 4444", "0120", "123") to "text_input_layout_expiry_date",    // expired
            Triple("5555 5555 5555 4444", "1230", "") to "text_input_layout_cvv",
            Triple("5555 5555 5555 4444", "1230", "12a") to "text_input_layout_cvv",
        )
        refusals.forEach { (input, field) ->
            journey.fillCard("Pat Lee", input.first, input.second, input.third)
            journey.tap("button")
            assertTrue("$input", journey.fragment() is LinkBankCardFragment)
            assertNotNull("$input", journey.errorOf(field))
        }
        journey.fillCard("", "5555 5555 5555 4444", "1230", "123")
        journey.tap("button")
        assertNotNull(journey.errorOf("text_input_layout_cardholder_name"))
        assertTrue(journey.fragment() is LinkBankCardFragment)

        // all valid: on to the billing address, nothing sent yet
        journey.fillCard("Pat Lee", "5555 5555 5555 4444", "1230", "123")
        journey.tap("button")
        assertTrue(journey.fragment() is BillingAddressFragment2)
        assertEquals(0, account.cards.length())
    }

    private fun OpenpayServer.Account.seedCard(id: Long, name: String, last4: String, isDefault: Boolean) = cards.put(JSONObject()
        .put("customerCardID", id).put("cardHolderName", name).put("isDefault", isDefault).put("last4Digits", last4)
        .put("epochExpiryDate", 1924905600L).put("cardTypeID", 327002))

    private fun Journey.rows() = (view("recycler_view") as RecyclerView).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun Journey.texts(row: View): List<String> = if (row is TextView) listOf(row.text.toString())
        else (row as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun e3SavedCardsAreListedWithTheDefaultBadgedAndAnAddRow_e4AnotherCardIsMadeTheDefaultOnlyOnce() {
        val account = signIn()
        account.seedCard(5001, "Pat Lee", "1111", true)
        account.seedCard(5002, "Pat Lee", "4242", false)
        val journey = Journey(Robolectric.buildActivity(PaymentTypeListActivity::class.java).setup().get())
        journey.settle()
        val rows = journey.rows()
        assertEquals(3, rows.size)
        assertEquals(listOf("•••• 1111", "Expires 12/30"), journey.texts(rows[0]))
        assertEquals(View.VISIBLE to View.GONE, rows[0].findViewById<View>(R.id.image_view_default).visibility to
            rows[1].findViewById<View>(R.id.image_view_default).visibility)

        // the add row opens the add-card flow for another card
        rows[2].performClick()
        journey.settle()
        val add = shadowOf(journey.screen).peekNextStartedActivityForResult()
        assertEquals(PaymentTypeAddActivity::class.java.name, add.intent.component!!.className)
        assertEquals(AddPaymentTypeFlowType.ADD_ANOTHER_BANK_CARD, add.intent.getSerializableExtra("add_payment_type_flow_type"))
        shadowOf(journey.screen).nextStartedActivityForResult

        // E4: the second card's details; make it the default
        rows[1].performClick()
        journey.settle()
        assertTrue(journey.screen is PaymentTypeDetailsActivity)
        assertEquals(View.GONE, journey.view("text_view_payment_type_is_default").visibility)
        (journey.view("switch_set_as_default") as SwitchCompat).isChecked = true
        journey.settle()
        assertEquals(View.VISIBLE, journey.view("text_view_payment_type_is_default").visibility)
        assertEquals(listOf(false, true), (0..1).map { account.cards.getJSONObject(it).getBoolean("isDefault") })

        // made the default again, from the first card's details: still one default
        val first = Journey(Robolectric.buildActivity(PaymentTypeDetailsActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            PaymentTypeDetailsActivity::class.java).putExtra("paymentTypeDescriber", app.paymenttype.PaymentTypeArgs(
            CardSummary(5001, "Pat Lee", "1111", java.time.YearMonth.of(2030, 12), CardProcessor.VISA, false)))).setup().get())
        first.settle()
        (first.view("switch_set_as_default") as SwitchCompat).isChecked = true
        first.settle()
        assertEquals(listOf(true, false), (0..1).map { account.cards.getJSONObject(it).getBoolean("isDefault") })
    }

    @Test
    fun e1TheHomeChecklistsCardStepOpensTheAddCardFlowForTheFirstCard() {
        val (_, journey) = atHome()
        assertTrue(journey.screen is com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity)
        journey.tapText(R.string.onboarding_checklist_card_title)
        assertTrue(journey.screen is PaymentTypeAddActivity)
        assertEquals(AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD, journey.screen.intent.getSerializableExtra("add_payment_type_flow_type"))
        assertTrue(journey.fragment() is LinkBankCardFragment)
    }

    @Test
    fun l2AfterLogInTheMainScreenOffersBiometricEnrolmentOnce() {
        // the main screen attaches the offer behind its feature flag (FeatureAuthority.isEnabled)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setOverride("isStagingEnvironmentEnabled", "true")
        val (_, journey) = atHome()
        val main = journey.screen as FragmentActivity
        val offer = main.supportFragmentManager.fragments.single { it.javaClass.simpleName == "BiometricEnrollmentConfirmDialogFragment" }
            as androidx.fragment.app.DialogFragment
        assertEquals(main.getString(R.string.biometric_auth_alert_dialog_title),
            offer.dialog!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        (offer.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        journey.settle()
        assertTrue(main.supportFragmentManager.fragments.none { it.javaClass.simpleName == "BiometricEnrollmentConfirmDialogFragment" })
        val koin = GlobalContext.get()
        kotlinx.coroutines.runBlocking {
            assertTrue(koin.get<app.biometric.BiometricEnrollment>().checkBiometricEnrollmentShowed())
            assertFalse(koin.get<app.biometric.BiometricAuthSetting>().checkBiometricAuthEnabled())
        }

        // offered once: the main screen opened again shows no offer
        val again = Journey(Robolectric.buildActivity(com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity::class.java).setup().get())
        again.settle()
        assertTrue((again.screen as FragmentActivity).supportFragmentManager.fragments.none { it.javaClass.simpleName == "BiometricEnrollmentConfirmDialogFragment" })
    }

    @Test
    fun e3TheProfileHubsPaymentTypesListTheCards() {
        val (account, journey) = atHome()
        account.seedCard(5001, "Pat Lee", "1111", true)
        journey.tap("layout_profile")
        journey.tapText(R.string.profile_payment_types_title)
        assertTrue(journey.screen is PaymentTypeListActivity)
        assertEquals(listOf("•••• 1111", "Expires 12/30"), journey.texts(journey.rows()[0]))
    }

    /**
     * The older cards screen (CardsActivity; nothing in the build opens it but to pick a plan's card, so the test starts
     * it): a card opens its details (CardDetailsActivity), where switching it on makes it the default, once per customer.
     */
    @Test
    fun aCardOnTheOlderCardsScreenIsMadeTheDefaultInItsDetails() {
        val account = signIn()
        account.cards.put(JSONObject().put("customerCardID", 1).put("last4Digits", "4242").put("cardTypeID", 327002).put("isDefault", true))
        account.cards.put(JSONObject().put("customerCardID", 2).put("last4Digits", "5151").put("cardTypeID", 327001).put("isDefault", false))

        fun makeDefault(position: Int) {
            val cards = Robolectric.buildActivity(com.evnoto.openpay.presentation.profile.CardsActivity::class.java).setup().get()
            val journey = Journey(cards).also { it.settle() }
            val list = cards.findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val details = Robolectric.buildActivity(com.evnoto.openpay.presentation.profile.CardDetailsActivity::class.java,
                shadowOf(cards).nextStartedActivityForResult.intent).setup().get()
            journey.settle()
            details.binding.toggleSwitch.isChecked = true
            journey.settle()
            details.binding.submitButton.findViewById<View>(R.id.button).performClick()
            journey.settle()
            assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
            assertTrue(details.isFinishing)
        }

        makeDefault(1)
        assertEquals(listOf(false, true), (0..1).map { account.cards.getJSONObject(it).getBoolean("isDefault") })
        makeDefault(0)
        assertEquals(listOf(true, false), (0..1).map { account.cards.getJSONObject(it).getBoolean("isDefault") })
    }
}
