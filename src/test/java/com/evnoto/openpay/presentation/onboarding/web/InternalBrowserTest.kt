package com.evnoto.openpay.presentation.onboarding.web

import android.content.Intent
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityInternalBrowserBinding
import com.evnoto.openpay.R
import internalbrowser.InternalBrowserViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InternalBrowserTest {
    /** The app's DataBinderMapperImpl is not in the build yet: hand the merged mapper one for this layout. */
    private object BrowserMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.activity_internal_browser) ActivityInternalBrowserBinding(view, component) else null
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String): Int =
            if (tag == "layout/activity_internal_browser_0") R.layout.activity_internal_browser else 0
    }

    @Test
    fun opensTheLinkWithItsTitle() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(BrowserMapper)
        loadKoinModules(module(override = true) { viewModel { p -> InternalBrowserViewModel(p.get(0)) } })
        val intent = Intent(RuntimeEnvironment.getApplication(), InternalBrowserActivity::class.java)
            .putExtra("webUrl", "https://www.payments.example/au/terms-conditions/").putExtra("title", "Terms")
        val activity = Robolectric.buildActivity(InternalBrowserActivity::class.java, intent).setup().get()
        assertEquals("Terms", activity.supportActionBar!!.title)
        assertEquals("https://www.payments.example/au/terms-conditions/", shadowOf(activity.binding!!.webView).lastLoadedUrl)
    }
}
