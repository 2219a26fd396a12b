package com.evnoto.openpay

import analytics2.TokenStorage
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config2.Region
import app.home.CategoriesViewModel
import app.home.FeaturesViewModel
import app.home.HomeAdapter
import app.home.NoUpcomingPaymentsViewModel
import app.home.SpendingLimitModel
import com.evnoto.openpay.presentation.bottomnavigation.BottomNavigationActivity
import com.evnoto.openpay.presentation.newhome.NewHomeFragment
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
        FirebaseRemoteConfig.setOverride("featuredRetailersEnabled", null)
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

    private fun items(journey: Journey) =
        (home(journey).requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeAdapter).items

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
}
