package com.evnoto.openpay

import analytics2.TokenStorage
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.evnoto.openpay.presentation.payments.PaymentsFragment
import com.evnoto.openpay.presentation.plans.PlansFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.account.ChecklistBuilder
import app.account3.OnboardingCompletionState
import app.brandlist.EphemeralExploreStateStore
import app.config2.RegionAuthority
import app.databinding.BaseCardBinding
import android.widget.ViewSwitcher
import app.home.AccountLockedViewModel
import app.home.OnboardingChecklistViewModel
import app.home.PromoBannerViewModel
import app.home.RemoteConfigViewModel
import app.home.SimpleWelcomeModel
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity
import navigation.LiveNavigator
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.config2.Region
import app.home.CategoriesViewModel
import app.home.FeaturesViewModel
import app.home.HomeAdapter
import app.home.NoUpcomingPaymentsViewModel
import app.home.SpendingLimitModel
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newhome.NewHomeFragment
import com.evnoto.openpay.presentation.home.HomeActivity
import com.evnoto.openpay.presentation.home.HomeFragment
import com.evnoto.openpay.presentation.home.PreApprovalInfoFragment
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton
import com.evnoto.openpay.presentation.preapproval.PreapprovalActivity
import com.evnoto.openpay.presentation.promo.PromoBrazeContentCardsActivity
import com.braze.ui.contentcards.ContentCardsFragment
import com.evnoto.openpay.presentation.explore.ExploreFragment
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen and its home dashboard (B1-B4), from the launcher with a signed-in customer against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJourneyTest {
    private val server = OpenpayServer().start()

    @After
    fun stop() {
        server.stop()
        BuildConfig.APP_REGION = Region.AU
        for (key in listOf("featuredRetailersEnabled", "contentCardsBannerDisplayed", "contentCardsBannerImageUrl",
                "contentCardsBannerDestinationUrl", "lockedAccountHelpUrl", "isSpendingLimitEnabled", "isBottomNavigationEnabled",
                "preapprovalBannerEnabled", "identityVerificationUrl")) {
            FirebaseRemoteConfig.setOverride(key, null)
        }
    }

    /** A customer of the server signed in on this device with the phone step done; the app started from its launcher. */
    private fun signedIn(setUp: OpenpayServer.Account.() -> Unit): Journey {
        val account = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null).apply(setUp)
        server.accounts[account.email] = account
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey")
        GlobalContext.get().get<TokenStorage>().saveToken(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        FirebaseDatabase.getInstance().getReference("featuredRetailersList").setValue(server.featuredRetailers())
        return Journey().also { it.settle() }
    }

    /** Every onboarding step done: details, address, card, identity; a credit limit of 1,000. */
    private val onboarded: OpenpayServer.Account.() -> Unit = {
        isEmailVerified = true
        mobileNumber = "0400000000"
        isMobileNumberVerified = true
        customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
        addresses.put(JSONObject().put("addressLine1", "1 Main St").put("postcode", "2000"))
        cards.put(JSONObject().put("customerCardID", 5001))
        identityCheckStatus = OpenpayServer.CHECK_PASSED
        creditLimit = 1000.0
    }

    private fun home(journey: Journey) =
        (journey.screen as BottomNavigationActivity).supportFragmentManager.findFragmentByTag("HOME")!!
            .childFragmentManager.fragments.single() as NewHomeFragment

    private fun recycler(journey: Journey) = home(journey).requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun items(journey: Journey) = (recycler(journey).adapter as HomeAdapter).items

    /** The card of the first item of [type], laid out. */
    private fun card(journey: Journey, type: Class<*>): View {
        val recycler = recycler(journey)
        val position = items(journey).indexOfFirst { type.isInstance(it) }
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The screen the last tap started, by class name (the screens of other jobs need not be in the build). */
    private fun started(journey: Journey) = shadowOf(journey.screen).nextStartedActivity

    @Test
    fun onboardedCustomerSeesTheDashboardWithLimitMerchantsCategoriesAndNoPayments() {
        FirebaseRemoteConfig.setOverride("featuredRetailersEnabled", "true")
        val journey = signedIn(onboarded)

        assertTrue(journey.screen is BottomNavigationActivity)
        assertEquals("Ann", (journey.view("text_view_firstname") as TextView).text.toString())
        val items = items(journey)
        assertEquals(SpendingLimitModel.SpendingLimitState.Complete(1000.0), items.filterIsInstance<SpendingLimitModel>().single().state)
        assertEquals(listOf("Acme Outdoors", "Bright Books"), items.filterIsInstance<FeaturesViewModel>().single().features.map { it.title })
        assertEquals(listOf("Fashion", "Home", "Automotive"), items.filterIsInstance<CategoriesViewModel>().single().categories.map { it.categoryName })
        assertEquals(1, items.filterIsInstance<NoUpcomingPaymentsViewModel>().size)
    }

    @Test
    fun checklistShowsTheProgressAndEachStepOpensItsScreen() {
        val journey = signedIn {
            isEmailVerified = true
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-01T00:00:00").put("gender", "FEMALE")
        }
        val checklist = card(journey, OnboardingChecklistViewModel::class.java)
        // AU: details, address, card and identity, a quarter each; the details are done
        assertEquals(25, checklist.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val steps = checklist.findViewById<LinearLayout>(R.id.layout_checklist_item_container)
        val screens = (0 until steps.childCount).map { steps.getChildAt(it).performClick(); started(journey).component?.className }
        assertEquals(listOf(
            "com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity",
            "com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity",
            PaymentTypeAddActivity::class.java.name,
            "com.evnoto.openpay.presentation.newonboarding.captureidentityinfo.CaptureIdentityInfoActivity"), screens)
        // the identity check waits for the other steps
        assertEquals(listOf(true, true, true, false), (0 until steps.childCount).map { steps.getChildAt(it).isEnabled })
    }

    @Test
    fun checklistProgressShowsTwoFifthsOfAStepUntilOneIsDoneThenTheStepsDone() {
        val region = object : RegionAuthority {
            override fun getRegion() = Region.AU
            override fun register() {}
            override fun unregister() {}
        }
        fun progress(vararg done: Boolean): Int {
            val state = OnboardingCompletionState(true, true, done[0], done[1], done[2], done[3], false)
            return OnboardingChecklistViewModel(ChecklistBuilder(region).buildChecklist(state), LiveNavigator(null), region).progressPercent
        }
        assertEquals(10, progress(false, false, false, false))
        assertEquals(50, progress(true, false, true, false))
        assertEquals(100, progress(true, true, true, true))
    }

    @Test
    fun promoBannerAndFeaturedMerchantOpenTheBrowserAndACategoryTheExploreTab() {
        FirebaseRemoteConfig.setOverride("featuredRetailersEnabled", "true")
        FirebaseRemoteConfig.setOverride("contentCardsBannerDisplayed", "true")
        FirebaseRemoteConfig.setOverride("contentCardsBannerImageUrl", "https://promo.example/banner.png")
        FirebaseRemoteConfig.setOverride("contentCardsBannerDestinationUrl", "https://promo.example/sale")
        val journey = signedIn(onboarded)

        card(journey, PromoBannerViewModel::class.java).performClick()
        assertEquals("https://promo.example/sale", started(journey).data.toString())
        val merchants = card(journey, FeaturesViewModel::class.java) as RecyclerView
        merchants.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://books.example", started(journey).data.toString())

        val categories = card(journey, CategoriesViewModel::class.java) as RecyclerView
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val main = journey.screen as BottomNavigationActivity
        assertTrue(main.exploreMenuItem.isChecked)
        assertTrue(main.supportFragmentManager.findFragmentByTag("EXPLORE")!!.isVisible)
        assertEquals(2, GlobalContext.get().get<EphemeralExploreStateStore>().selectedIndex.value)
    }

    @Test
    fun lockedAccountShowsTheNoticeWhoseLinkOpensTheHelpPage() {
        FirebaseRemoteConfig.setOverride("lockedAccountHelpUrl", "https://help.example/locked")
        val journey = signedIn { onboarded(this); statusId = 3002 }
        val body = card(journey, AccountLockedViewModel::class.java).findViewById<TextView>(R.id.text_view_body)
        val text = body.text as Spanned
        assertEquals("You can't start new plans while your account is locked. Contact us online to find out more.", text.toString())
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(body)
        assertEquals("https://help.example/locked", started(journey).data.toString())
    }

    @Test
    fun identityChecksUsedUpShowTheExhaustedCardWhoseButtonOpensTheVerificationPage() {
        FirebaseRemoteConfig.setOverride("identityVerificationUrl", "https://help.example/verify")
        val journey = signedIn { onboarded(this); identityCheckStatus = OpenpayServer.CHECK_FAILED; idAttemptsRemaining = 0 }
        assertTrue(items(journey).none { it is OnboardingChecklistViewModel })
        card(journey, RemoteConfigViewModel::class.java).findViewById<View>(R.id.button_verify).performClick()
        assertEquals("https://help.example/verify", started(journey).data.toString())
    }

    @Test
    fun ukSpendingLimitCardLeadsToPreapproval() {
        BuildConfig.APP_REGION = Region.UK
        FirebaseRemoteConfig.setOverride("isSpendingLimitEnabled", "true")
        val journey = signedIn(onboarded)
        val welcome = card(journey, SimpleWelcomeModel::class.java)
        assertEquals("Hi Ann", welcome.findViewById<TextView>(R.id.text_view_welcome).text.toString())
        welcome.findViewById<View>(R.id.button_primary).performClick()
        assertEquals("com.evnoto.openpay.presentation.preapproval.PreapprovalActivity", started(journey).component?.className)
    }

    @Test
    fun eachTabOfTheMainScreenShowsItsScreen() {
        val journey = signedIn(onboarded)
        val main = journey.screen as BottomNavigationActivity
        for ((item, screen) in listOf(main.plansMenuItem to PlansFragment::class.java, main.paymentsMenuItem to PaymentsFragment::class.java,
                main.homeMenuItem to NavHostFragment::class.java)) {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item.itemId
            journey.settle()
            assertEquals(listOf(screen), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        }
    }

    @Test
    fun withTheFlagOffTheOlderMainScreenShowsTheDashboardMerchantsAndTabs() {
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        FirebaseRemoteConfig.setOverride("featuredRetailersEnabled", "true")
        val journey = signedIn(onboarded)
        journey.settleUntil { (journey.screen as? HomeActivity)?.findViewById<View>(R.id.featuredMerchantsRecyclerView) != null }

        val main = journey.screen as HomeActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!.childFragmentManager.fragments.single()
        assertTrue(home is HomeFragment)
        assertEquals("Ann Lee", (journey.view("headingView") as TextView).text.toString())
        val merchants = journey.view("featuredMerchantsRecyclerView") as RecyclerView
        merchants.measure(0, 0); merchants.layout(0, 0, 1000, 1000)
        merchants.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://books.example", started(journey).data.toString())

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.explore_fragment
        journey.settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!.childFragmentManager.fragments.single() is ExploreFragment)
    }

    /** The older main screen (flag off) of a customer set up by [setUp], once its HOME tab has shown [id]. */
    private fun olderHome(id: Int, setUp: OpenpayServer.Account.() -> Unit): Journey {
        FirebaseRemoteConfig.setOverride("isBottomNavigationEnabled", "false")
        val journey = signedIn(setUp)
        journey.settleUntil { (journey.screen as? HomeActivity)?.findViewById<View>(id)?.isShown == true }
        return journey
    }

    private fun olderHomeFragment(journey: Journey) = (journey.screen as HomeActivity).supportFragmentManager
        .findFragmentById(R.id.mainNavigationFragment)!!.childFragmentManager.fragments.single() as HomeFragment

    @Test
    fun withTheFlagOffTheOlderHomeListsTheUpcomingPaymentsAndViewAllOpensThePaymentsTab() {
        val journey = olderHome(R.id.viewAll) {
            onboarded(this)
            payments.put(JSONObject().put("planID", 7).put("planTransID", 701).put("planTransStatusID", 1).put("amount", 25.0)
                .put("dueDate", "2030-01-15T00:00:00Z").put("epochDueDate", 1894665600L).put("retailerName", "Acme Outdoors")
                .put("sequenceTrans", 1).put("totalTrans", 4))
        }
        assertEquals(1, (journey.view("recyclerView") as RecyclerView).adapter!!.itemCount)
        // not the note that there are none
        assertTrue(journey.screen.findViewById<View>(R.id.emptyStateStub) != null)
        journey.tap("viewAll")
        val host = (journey.screen as HomeActivity).supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
        assertTrue(host.childFragmentManager.fragments.single() is PaymentsFragment)
    }

    @Test
    fun withTheFlagOffTheBalanceCardOpensPreapprovalWithTheDashboardAndAnApprovalShowsOnTheHome() {
        FirebaseRemoteConfig.setOverride("preapprovalBannerEnabled", "true")
        val journey = olderHome(R.id.getPreApprovalLabel) {
            onboarded(this)
            preapproval = JSONObject().put("amount", 300.0).put("brand", "Acme Outdoors").put("expiry", "2099-01-15T00:00:00.0000000+0000")
        }
        val home = olderHomeFragment(journey)
        assertEquals("$1000.00", home.binding.titleView.text.toString())   // what is left to spend, from the dashboard
        // the active pre-approval from the dashboard
        assertEquals(listOf("Pre-approved for $300.00", "at Acme Outdoors", "Expires Jan 15 2099"),
            with(home.preApprovalBinding) { listOf(titleTextView, valueTextView, subtitleTextView).map { it.text.toString() } })
        assertTrue(home.preApprovalBinding.root.isShown)

        journey.tap("getPreApprovalLabel")
        assertTrue(journey.screen is PreapprovalActivity)
        assertEquals(1000.0, journey.started!!.getParcelableExtra<app.lodging.UserDashboard>("userDashboard")!!.availableAmount)
    }

    @Test
    fun withTheFlagOffAnUnfinishedCustomerSeesTheStepsCardWhoseRowsOpenTheirScreens() {
        val journey = olderHome(R.id.notCompletedView) {
            onboarded(this)
            isEmailVerified = false
            cards.remove(0)
        }
        val main = journey.screen as HomeActivity
        // the identity (verified) and the phone are done, the email and the card are not
        assertEquals(1, (olderHomeFragment(journey).binding.loadingStub.binding as BaseCardBinding).progressBar.progress)
        assertEquals(listOf(1, 0, 1, 0), listOf(R.id.confirmUserSwitcher, R.id.confirmEmailSwitcher, R.id.confirmPhoneSwitcher, R.id.confirmCardSwitcher)
            .map { main.findViewById<ViewSwitcher>(it).displayedChild })
        val screens = listOf("startEmailLinkingButton", "startMobilePhoneLinkingButton", "startBankCardLinkingButton").map {
            journey.view(it).performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf("com.evnoto.openpay.presentation.onboarding.email.ConfirmEmailActivity",
            "com.evnoto.openpay.presentation.onboarding.mobilephone.ConfirmPhoneActivity",
            "com.evnoto.openpay.presentation.onboarding.creditcard.AddCreditCardActivity"), screens)
    }

    @Test
    fun withTheFlagOffANewerSignUpCustomerWithNoNameYetSeesTheStepsCard() {
        val journey = olderHome(R.id.notCompletedView) { mobileNumber = "0400000000"; isMobileNumberVerified = true }
        assertEquals(listOf(0, 1, 0), listOf(R.id.confirmEmailSwitcher, R.id.confirmPhoneSwitcher, R.id.confirmCardSwitcher)
            .map { journey.screen.findViewById<ViewSwitcher>(it).displayedChild })
        assertEquals("Complete your account, ", (olderHomeFragment(journey).binding.loadingStub.binding as BaseCardBinding).titleView.text.toString())
    }

    @Test
    fun withTheFlagOffPaymentsThatComeLaterTakeThePlaceOfTheNoteThatThereAreNone() {
        val journey = olderHome(R.id.noPlansIcon, onboarded)
        server.accounts.getValue("ann@example.com").payments.put(JSONObject().put("planID", 7).put("planTransID", 701).put("planTransStatusID", 1)
            .put("amount", 25.0).put("dueDate", "2030-01-15T00:00:00Z").put("epochDueDate", 1894665600L).put("retailerName", "Acme Outdoors"))
        olderHomeFragment(journey).userViewModel.refresh()
        journey.settleUntil { journey.screen.findViewById<View>(R.id.viewAll)?.isShown == true }
        assertEquals(listOf(true, false), listOf(R.id.viewAll, R.id.noPlansIcon).map { journey.screen.findViewById<View>(it).isShown })
    }

    @Test
    fun withTheFlagOffALockedAccountShowsItsNoticeWhoseButtonOpensThePaymentsTab() {
        val journey = olderHome(R.id.cta_hardship) { onboarded(this); statusId = 3002 }
        assertEquals("Your account is locked", (journey.view("tv_hardship_title") as TextView).text.toString())
        journey.tap("cta_hardship")
        val host = (journey.screen as HomeActivity).supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
        assertTrue(host.childFragmentManager.fragments.single() is PaymentsFragment)
    }

    @Test
    fun withTheFlagOffThePromoCardOpensBrazesContentCards() {
        FirebaseRemoteConfig.setOverride("contentCardsBannerDisplayed", "true")
        FirebaseRemoteConfig.setOverride("contentCardsBannerImageUrl", "https://promo.example/banner.png")
        val journey = olderHome(R.id.layoutPromoBanner, onboarded)
        journey.tap("layoutPromoBanner")
        val promotions = journey.screen as PromoBrazeContentCardsActivity
        assertTrue(promotions.supportFragmentManager.findFragmentById(R.id.navigation_fragment_container_view) is ContentCardsFragment)
    }

    @Test
    fun withTheFlagOffTheBalanceCardsInfoOpensThePreapprovalInfoWhoseCloseComesBackHome() {
        val journey = olderHome(R.id.infoIconImageView, onboarded)
        journey.tap("infoIconImageView")
        val host = (journey.screen as HomeActivity).supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
        val info = host.childFragmentManager.fragments.single() as PreApprovalInfoFragment
        assertTrue(journey.view("text_view_title").isShown)
        val toolbar = info.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        journey.settle()
        assertTrue(host.childFragmentManager.fragments.single() is HomeFragment)
    }
}
