package com.evnoto.openpay.presentation.explore

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.brandlist.BrandListAdapter
import com.evnoto.openpay.R
import com.evnoto.openpay.server.OpenpayServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Explore brands (I1): search by keyword, category and channel over the legacy web API of the server stand-in;
 * a brand's details and store locations, or its website (I2).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreJourneyTest {
    private val server = OpenpayServer().start()
    private lateinit var screen: AppCompatActivity

    @After
    fun stop() = server.stop()

    private fun open() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, ExploreFragment()).commitNow()
        settle()
    }

    /** Lets the debounced search and the calls answer. */
    private fun settle() = repeat(16) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(60)
    }

    private val list get() = screen.findViewById<RecyclerView>(R.id.itemList)
    private fun names() = (list.adapter as BrandListAdapter).currentList.orEmpty().map { it.brandName }

    /** The list shows [expected], once the calls have answered (a loaded machine may take a few seconds). */
    private fun assertNames(expected: List<String>) {
        repeat(10) { if (names() != expected) settle() }
        assertEquals(expected, names())
    }
    private fun type(text: String) {
        screen.findViewById<TextView>(R.id.searchTextView).text = text
        settle()
    }

    @Test
    fun theMainScreensExploreTabShowsTheBrands() {
        server.accounts["ann@example.com"] = OpenpayServer.Account(1001, "ann@example.com", "Secret123!", false, null)
        val login = Request.Builder().url(server.url + "User/UserLoginAttempt")
            .post("""{"userName":"ann@example.com","password":"Secret123!"}""".toRequestBody("application/json".toMediaType())).build()
        org.koin.core.context.GlobalContext.get().get<analytics2.TokenStorage>()
            .saveToken(JSONObject(OkHttpClient().newCall(login).execute().body!!.string()).getString("authorizationKey"))
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        val journey = com.evnoto.openpay.Journey().also { it.settle() }
        journey.tap("bottom_navigation_explore")
        screen = journey.screen as AppCompatActivity
        assertTrue(screen.supportFragmentManager.findFragmentByTag("EXPLORE") is ExploreFragment)
        settle()
        assertNames(listOf("Acme Outdoors", "Bright Books", "Corner Cafe"))
    }

    @Test
    fun searchesBrandsByKeywordCategoryAndChannel() {
        open()
        assertNames(listOf("Acme Outdoors", "Bright Books", "Corner Cafe"))

        type("acme")
        assertNames(listOf("Acme Outdoors"))

        screen.findViewById<View>(R.id.filter).performClick()   // the filters open
        settle()
        val categories = screen.findViewById<AutoCompleteTextView>(R.id.categoriesTextView)
        assertEquals(View.VISIBLE, (categories.parent.parent as View).visibility)
        assertEquals(listOf("All categories", "Fashion", "Home", "Automotive"),
            (0 until categories.adapter.count).map { categories.adapter.getItem(it).toString() })
        type("")
        categories.performCompletion()
        categories.onItemClickListener.onItemClick(null, null, 1, 1)   // Fashion
        settle()
        assertNames(listOf("Bright Books"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clear).visibility)

        screen.findViewById<View>(R.id.online).performClick()  // Bright Books sells online too (its website)
        settle()
        assertNames(listOf("Bright Books"))

        screen.findViewById<View>(R.id.clear).performClick()
        settle()
        assertNames(listOf("Acme Outdoors", "Bright Books", "Corner Cafe"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.clear).visibility)
        assertEquals(View.VISIBLE, list.visibility)
    }

    private fun tapBrand(position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aBrandOpensItsStoreLocationsOrItsWebsite() {
        server.brands["B3"] = JSONObject().put("brandName", "Corner Cafe").put("categoryID", 2)
            .put("locations", org.json.JSONArray().put(JSONObject().put("retailerLocationID", 11).put("locationName", "Acme City")
                .put("storeAddress1", "1 Main St").put("storeSuburb", "Springfield").put("storeState", "VIC")
                .put("location", JSONObject().put("latitude", -37.81).put("longitude", 144.96))))
        open()
        type("corner")
        tapBrand(0)   // Corner Cafe: no website, so its details
        val intent = shadowOf(screen).nextStartedActivity
        val details = Robolectric.buildActivity(BrandDetailsActivity::class.java, intent).setup().get()
        repeat(16) { ShadowLooper.idleMainLooper(); Thread.sleep(60) }
        val locations = details.findViewById<RecyclerView>(R.id.locationList)
        assertEquals("Corner Cafe", details.findViewById<TextView>(R.id.brandName).text.toString())
        assertEquals("1 store locations", details.findViewById<TextView>(R.id.locationsHeader).text.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.progress).visibility)
        locations.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        locations.layout(0, 0, 480, 800)
        val location = locations.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Acme City", location.findViewById<TextView>(R.id.locationTitle).text.toString())
        assertEquals("Springfield VIC", location.findViewById<TextView>(R.id.suburbAndState).text.toString())
        location.performClick()
        val maps = shadowOf(details).nextStartedActivity
        assertEquals("android.intent.action.VIEW", maps.action)
        assertEquals("geo:0,0?q=-37.81,144.96(Acme%20City)", maps.data.toString())

        type("")
        tapBrand(1)   // Bright Books: its website in the browser
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals("https://books.example", browser.data.toString())
        assertEquals(true, browser.selector.hasCategory(android.content.Intent.CATEGORY_APP_BROWSER))
        assertEquals(android.content.Intent.ACTION_VIEW, browser.action)   // the browser opens the page, not its start page
    }

    @Test
    fun aSearchWithNoResultShowsNoList() {
        open()
        type("zzz")
        assertEquals(emptyList<String>(), names())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun pagesUntilTheLastPage() {
        (1..25).forEach { server.brands["S$it"] = JSONObject().put("brandName", "Store %02d".format(it)).put("categoryID", 3) }
        open()
        type("store")          // the list shows 20 and reaches for the next page: 5
        assertEquals((1..25).map { "Store %02d".format(it) }, names())
        val paged = (list.adapter as BrandListAdapter).currentList!!
        paged.loadAround(24)   // the page after is empty: the last one
        settle()
        paged.loadAround(24)
        settle()
        assertEquals(25, paged.size)
    }
}
