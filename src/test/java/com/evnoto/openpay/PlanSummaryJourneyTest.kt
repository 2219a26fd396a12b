package com.evnoto.openpay

import analytics2.TokenStorage
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.account3.CardProcessor
import app.account3.CardSummary
import app.config2.Region
import app.home.plan.PlanSummaryFragment
import app.payment.schedule.PlanTypeFragment
import app.payment.schedule.SelectPlanTypeFragment
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import com.evnoto.openpay.presentation.newplansummary.NewPlanSummaryActivity
import com.evnoto.openpay.presentation.newplansummary.quote.PlanQuoteFragment
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import com.evnoto.openpay.server.OpenpayServer
import confirmpayment.ConfirmPaymentSheet
import java.math.BigDecimal
import java.time.YearMonth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paymenttype.PaymentTypeListFragment
import plancreation.PlanCreationSuccessFragment

/**
 * The new plan summary (H6) with a voucher on the plan (J2): from the in-store tab's "Start plan" with an order the
 * merchant's device lodged, the customer's plan option, card and vouchers show, and "Create plan" makes the plan with
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlanSummaryJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
    }

    /** A US customer, onboarded, 500 to spend, with a Visa card, signed in on this device. */
    private fun signIn(setUp: OpenpayServer.Account.() -> Unit = {}): OpenpayServer.Account {
        BuildConfig.APP_REGION = Region.US
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, "CA").apply {
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31T00:00:00").put("gender", "FEMALE")
            addresses.put(JSONObject().put("addressLine1", "1 Main St").put("postcode", "90001"))
            identityCheckStatus = OpenpayServer.CHECK_PASSED
            creditLimit = 500.0
            cards.put(JSONObject().put("customerCardID", 5001).put("cardHolderName", "Ann Lee").put("last4Digits", "4242")
                .put("cardTypeID", 327002).put("isDefault", true).put("epochExpiryDate", 1861920000))
        }.apply(setUp)
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        return account
    }

    /** From the launcher to the in-store tab; the merchant lodges an order for the code shown; "Start plan" opens its summary. */
    private fun summaryFromTheInstoreTab(price: Double, card: String = "4242"): Journey {
        val journey = Journey().also { it.settleUntil { it.screen is BottomNavigationActivity } }
        journey.tap("bottom_navigation_instore")
        val tab = (journey.screen as BottomNavigationActivity).supportFragmentManager.findFragmentByTag("INSTORE")!!
            .childFragmentManager.fragments.single() as InstoreStartPlanFragment
        server.lodge((journey.view("text_view_account_code") as TextView).text.toString(), "Acme Outdoors", price)
        tab.binding.progressButton.findViewById<View>(R.id.button).performClick()
        journey.settleUntil { journey.screen is NewPlanSummaryActivity && summary(journey)?.binding?.selectPaymentType?.text?.contains(card) == true }
        return journey
    }

    private fun summary(journey: Journey) = (journey.screen as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<PlanSummaryFragment>()?.firstOrNull()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps "Create plan" and agrees in the confirmation, then to the plan's contract when it shows and pays on the sheet
     * of the payment due today; the calls answer.
     */
    private fun createPlan(journey: Journey, done: () -> Boolean) {
        summary(journey)!!.binding.buttonCreatePlan.findViewById<View>(R.id.button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        journey.settleUntil { contract(journey)?.view != null || done() }
        contract(journey)?.binding?.buttonProceed?.performClick()
        journey.settleUntil { sheet(journey)?.view != null || done() }
        sheet(journey)?.binding?.buttonPrimaryAction?.findViewById<View>(R.id.button)?.performClick()
        journey.settleUntil(done)
    }

    private fun sheet(journey: Journey) = (journey.screen as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<ConfirmPaymentSheet>().firstOrNull()

    private fun contract(journey: Journey) = (journey.screen as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<PlanQuoteFragment>().firstOrNull()

    private fun created(journey: Journey) =
        (journey.screen as FragmentActivity).supportFragmentManager.fragments.any { it is PlanCreationSuccessFragment }

    private fun shows(journey: Journey, text: String) = texts(journey.screen.window.decorView).contains(text)

    @Test
    fun startPlanShowsTheOrdersPlanAndCardAndCreatePlanMakesThePlan() {
        val account = signIn()
        val journey = summaryFromTheInstoreTab(120.0)
        val binding = summary(journey)!!.binding
        assertEquals("Acme Outdoors", binding.retailerNameTextView.text.toString())
        assertEquals("$120.00", binding.purchasePriceTextView.text.toString())
        assertEquals("3 payments of $30.00 ($30.00 today)", binding.selectPlanType.text.toString())
        assertEquals("VISA •••• 4242", binding.selectPaymentType.text.toString())

        createPlan(journey) { created(journey) }
        assertTrue(created(journey))
        val plan = account.plans.getJSONObject(0)
        assertEquals(120.0, plan.getDouble("purchasePrice"), 0.0)
        assertEquals(30.0, plan.getDouble("deposit"), 0.0)
        assertEquals(5001L, plan.getLong("customerCardId"))
        assertTrue(shows(journey, "Your Acme Outdoors plan is ready, Ann!"))
        journey.tap("btnFinish")                                 // Finish: the summary closes onto the main screen
        assertTrue(journey.screen.isFinishing)
    }

    @Test
    fun thePlansContractShowsBeforeThePlanIsMadeAndOnlyAgreeingMakesIt() {
        val account = signIn()
        val journey = summaryFromTheInstoreTab(120.0)
        val option = summary(journey)!!.viewModel.selectedPlan.value!!.planOptionId
        summary(journey)!!.binding.buttonCreatePlan.findViewById<View>(R.id.button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        journey.settleUntil { contract(journey)?.view != null }
        val pdf = server.url + "contracts/1001-$option.pdf"
        assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf", shadowOf(contract(journey)!!.binding.webViewPdf).lastLoadedUrl)

        // left without agreeing: no plan, no consent
        journey.screen.onBackPressed()
        journey.settleUntil { summary(journey)?.view != null }
        assertEquals(0, account.plans.length())
        assertEquals(null, account.consents[3])

        createPlan(journey) { created(journey) }
        assertEquals(1, account.plans.length())
        assertEquals(true, account.consents[3])   // the US loan plan agreement
    }

    @Test
    fun theContractAgreedShowsThePaymentDueTodayOnItsSheetAndOnlyPayingMakesThePlan() {
        val account = signIn()
        val journey = summaryFromTheInstoreTab(120.0)
        summary(journey)!!.binding.buttonCreatePlan.findViewById<View>(R.id.button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        journey.settleUntil { contract(journey)?.view != null }
        contract(journey)!!.binding.buttonProceed.performClick()
        journey.settleUntil { sheet(journey)?.view != null }
        assertTrue(texts(sheet(journey)!!.requireView()).containsAll(listOf("$30.00", "•••• 4242", "Autopay on")))

        // closed: no plan, the contract still shows
        sheet(journey)!!.binding.buttonClose.performClick()
        journey.settleUntil { sheet(journey) == null }
        assertEquals(0, account.plans.length())
        assertTrue(contract(journey)!!.isResumed)

        contract(journey)!!.binding.buttonProceed.performClick()
        journey.settleUntil { sheet(journey)?.view != null }
        sheet(journey)!!.binding.buttonPrimaryAction.findViewById<View>(R.id.button).performClick()
        journey.settleUntil { created(journey) }
        assertEquals(null, sheet(journey))
        assertEquals(30.0, account.plans.getJSONObject(0).getDouble("deposit"), 0.0)
    }

    @Test
    fun withNoCardSavedTheCardRowAddsTheFirstCardWhichThePlanThenUses() {
        signIn { cards.remove(0) }
        val journey = summaryFromTheInstoreTab(120.0, card = "Add a card")
        val summaryScreen = journey.screen
        // no card yet: "Create plan" waits for one (H6)
        assertEquals(false, summary(journey)!!.binding.buttonCreatePlan.findViewById<View>(R.id.button).isEnabled)
        summary(journey)!!.binding.selectPaymentType.performClick()
        journey.settle()
        assertTrue(journey.screen is PaymentTypeAddActivity)
        assertEquals(AddPaymentTypeFlowType.ADD_FIRST_BANK_CARD, journey.screen.intent.getSerializableExtra("add_payment_type_flow_type"))

        // the card added comes back (as the add-card screens return it) and is the plan's
        val card = CardSummary(5002, "Ann Lee", "1111", YearMonth.of(2030, 12), CardProcessor.VISA, true)
        shadowOf(summaryScreen).receiveResult(journey.screen.intent, 2002, Intent().putExtra("cardSummary", card))
        journey.screen = summaryScreen
        journey.settle()
        assertEquals("VISA •••• 1111", summary(journey)!!.binding.selectPaymentType.text.toString())
    }

    @Test
    fun theBestVoucherIsAppliedToThePlanAndRemovingItPaysFullPrice() {
        val voucher = activeVoucher()
        val account = signIn { vouchers.put(voucher) }
        val journey = summaryFromTheInstoreTab(120.0)
        val binding = summary(journey)!!.binding
        assertEquals(1, binding.llVouchers.childCount)
        assertEquals("$110.00", binding.purchasePriceTextView.text.toString())
        assertEquals("3 payments of $27.50 ($27.50 today)", binding.selectPlanType.text.toString())

        createPlan(journey) { created(journey) }
        val plan = account.plans.getJSONObject(0)
        assertEquals(10.0, plan.getDouble("voucherValue"), 0.0)
        assertEquals(82.5, plan.getDouble("outstanding"), 0.001)
        assertEquals("Used", voucher.getString("voucherCodeStatusID"))
    }

    @Test
    fun aVoucherRemovedFromThePlanIsNotSpent() {
        val voucher = activeVoucher()
        val account = signIn { vouchers.put(voucher) }
        val journey = summaryFromTheInstoreTab(120.0)
        val binding = summary(journey)!!.binding
        (binding.llVouchers.getChildAt(0) as app.ui.components.VoucherView).action.performClick()
        journey.settleUntil { binding.selectPlanType.text.startsWith("3 payments of $30.00") }
        assertEquals("$120.00", binding.purchasePriceTextView.text.toString())

        createPlan(journey) { created(journey) }
        assertEquals(0.0, account.plans.getJSONObject(0).getDouble("voucherValue"), 0.0)
        assertEquals("Active", voucher.getString("voucherCodeStatusID"))
    }

    @Test
    fun aVoucherTheServerNoLongerHoldsIsRefusedAndNoPlanIsMade() {
        val voucher = activeVoucher()
        val account = signIn { vouchers.put(voucher) }
        val journey = summaryFromTheInstoreTab(120.0)
        voucher.put("voucherCodeStatusID", "Used")   // spent on another plan meanwhile

        createPlan(journey) { shows(journey, "This voucher isn't valid") }
        assertTrue(shows(journey, "This voucher isn't valid"))
        assertEquals(0, account.plans.length())
    }

    @Test
    fun aPlanAboveTheCustomersLimitIsRefused() {
        val account = signIn()
        val journey = summaryFromTheInstoreTab(120.0)
        account.creditLimit = 100.0   // lowered since the plan was started

        createPlan(journey) { shows(journey, "A credit check is needed for this order") }
        assertTrue(shows(journey, "A credit check is needed for this order"))
        assertEquals(0, account.plans.length())
    }

    @Test
    fun anOrderThatHasItsPlanIsNotPlannedTwice() {
        val account = signIn()
        val first = summaryFromTheInstoreTab(120.0)
        val again = Intent(first.started!!)   // the summary opened anew for the same order
        createPlan(first) { created(first) }

        val journey = Journey(Robolectric.buildActivity(NewPlanSummaryActivity::class.java, again).setup().get())
        journey.settleUntil { summary(journey)?.binding?.selectPaymentType?.text?.contains("4242") == true }
        createPlan(journey) { shows(journey, "This order already has a plan") }
        assertTrue(shows(journey, "This order already has a plan"))
        assertEquals(1, account.plans.length())
        assertEquals(BigDecimal("120.0"), again.getSerializableExtra("arg_purchase_price"))
    }

    @Test
    fun theCardRowOpensThePaymentTypesWhereAutopayOffAndAnotherCardArePickedForThePlan() {
        val account = signIn {
            cards.put(JSONObject().put("customerCardID", 5002).put("cardHolderName", "Ann Lee").put("last4Digits", "1111")
                .put("cardTypeID", 327001).put("isDefault", false).put("epochExpiryDate", 1861920000))
        }
        val journey = summaryFromTheInstoreTab(120.0)
        fun choice() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PaymentTypeListFragment>().firstOrNull()
        fun openChoice(): CompoundButton {
            summary(journey)!!.binding.selectPaymentType.performClick()
            journey.settleUntil { choice()?.view?.let { texts(it).any { "1111" in it } } == true }
            return journey.view("switch_autopay") as CompoundButton
        }
        fun answer(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick().also { journey.settle() }

        // turning autopay off asks first: kept on, the choice stays; confirmed, the summary takes it back
        val autopay = openChoice()
        assertTrue(autopay.isChecked)
        autopay.performClick()
        answer(R.id.button_primary_action)
        assertTrue(autopay.isChecked && choice() != null)
        autopay.performClick()
        answer(R.id.button_secondary_action)
        journey.settleUntil { choice() == null && summary(journey)?.view != null }
        assertEquals(false, summary(journey)!!.viewModel.autoPaySource.value)

        // a card picked comes back to the summary and is the plan's card
        assertTrue(!openChoice().isChecked)
        val rows = (journey.view("recycler_view") as ViewGroup)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).any { "1111" in it } }.performClick()
        journey.settleUntil { summary(journey)?.binding?.selectPaymentType?.text?.contains("1111") == true }
        assertEquals("MASTERCARD •••• 1111", summary(journey)!!.binding.selectPaymentType.text.toString())
        createPlan(journey) { created(journey) }
        assertEquals(5002L, account.plans.getJSONObject(0).getLong("customerCardId"))
        assertEquals(false, account.plans.getJSONObject(0).getBoolean("autoPay"))
    }

    @Test
    fun thePlanRowOpensThePlanTypesWhereTheOptionPickedOnTheMonthlyTabIsThePlanMade() {
        val account = signIn()
        val journey = summaryFromTheInstoreTab(120.0)
        fun types() = (journey.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SelectPlanTypeFragment>().firstOrNull()
        fun page(title: String) = types()?.childFragmentManager?.fragments?.filterIsInstance<PlanTypeFragment>()
            ?.firstOrNull { it.arguments?.getString("title_key") == title }?.view?.findViewById<RecyclerView>(R.id.recyclerViewPlanTypes)
        summary(journey)!!.binding.selectPlanType.performClick()
        journey.settleUntil { page("Monthly")?.childCount == 1 }

        // a tab an interval, the plan in effect's one shown with its deposit and payments listed
        val binding = types()!!.binding
        assertEquals(listOf("Fortnightly", "Monthly"), (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(2, page("Fortnightly")!!.childCount)
        assertEquals(listOf("D", "1", "2", "3"), (0 until binding.recyclerViewPayments.childCount)
            .map { texts(binding.recyclerViewPayments.getChildAt(it)).first() })

        // the monthly option picked goes back to the summary and is the plan made
        binding.viewPager.currentItem = 1
        page("Monthly")!!.getChildAt(0).performClick()
        journey.settleUntil { types() == null && summary(journey)?.view != null }
        assertEquals("2 payments of $40.00 ($40.00 today)", summary(journey)!!.binding.selectPlanType.text.toString())
        createPlan(journey) { created(journey) }
        val plan = account.plans.getJSONObject(0)
        assertEquals(40.0, plan.getDouble("deposit"), 0.0)
        assertEquals(40.0, plan.getDouble("instalmentAmount"), 0.0)
        assertEquals(3, account.payments.length())         // the deposit and two instalments
    }

    /** The customer's unused $10 voucher SAVE10, as the server holds it. */
    private fun activeVoucher() = JSONObject().put("customerVoucherID", 7000L).put("voucherCodeID", 1L).put("voucherCode", "SAVE10")
            .put("voucherCodeStatusID", "Active").put("remainingValue", 10.0)

}
