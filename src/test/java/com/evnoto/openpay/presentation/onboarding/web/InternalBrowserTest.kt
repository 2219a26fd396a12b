package com.evnoto.openpay.presentation.onboarding.web

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InternalBrowserTest {
    @Test
    fun opensTheLinkWithItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InternalBrowserActivity::class.java)
            .putExtra("webUrl", "https://www.payments.example/au/terms-conditions/").putExtra("title", "Terms")
        val activity = Robolectric.buildActivity(InternalBrowserActivity::class.java, intent).setup().get()
        assertEquals("Terms", activity.supportActionBar!!.title)
        assertEquals("https://www.payments.example/au/terms-conditions/", shadowOf(activity.binding!!.webView).lastLoadedUrl)
    }
}
