/*
 * Shows a web page in the app under a toolbar. The title and URL come from the launching intent's
 * extras, parsed into InternalBrowserArgs. The URL is passed to the view model when it is created,
 * and the page reloads each time the view model's webUrl emits. The view model's loading flag
 * shows or hides a loader view. The toolbar's done item closes the screen. Both lazies read the
 * intent, so they are first touched in onCreate.
 */
package com.evnoto.openpay.presentation.onboarding.web

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewToolbarBinding
import com.fullstory.instrumentation.InstrumentInjector
import com.evnoto.openpay.R
import internalbrowser.InternalBrowserArgs
import internalbrowser.InternalBrowserClient
import internalbrowser.InternalBrowserViewModel
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InternalBrowserActivity : AppCompatActivity() {

    // Screen arguments are read from the launching intent's extras
    private val argsLazy = NavArgsLazy(InternalBrowserArgs::class) {
        val intent = intent
        intent?.let {
            it.extras ?: throw IllegalStateException("Activity $this has null extras in $intent")
        } ?: throw IllegalStateException("Activity $this has a null Intent")
    }

    /**
     * Only the URL from the args reaches the view model, and creating it forces argsLazy to read
     * the intent.
     */
    private val viewModelLazy = viewModel<InternalBrowserViewModel> { parametersOf(argsLazy.value.webUrl) }

    /**
     * Nullable because it is only assigned in onCreate and cleared again in onDestroy.
     */
    var binding: WebViewToolbarBinding? = null
    val viewModel: InternalBrowserViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = DataBindingUtil.setContentView<WebViewToolbarBinding>(
            this,
            R.layout.activity_internal_browser
        ) as WebViewToolbarBinding
        binding = activityBinding
        setSupportActionBar(activityBinding.toolbar)
        supportActionBar?.setTitle(argsLazy.value.title)
        with(activityBinding) {
            webView.apply {
                setVerticalScrollBarEnabled(false)
                settings.setJavaScriptEnabled(true)
                InstrumentInjector.setWebViewClient(
                    this,
                    InternalBrowserClient(this@InternalBrowserActivity)
                )
            }
            // Both observers are tied to this activity's lifecycle, so they stop receiving values
            // once it is destroyed.
            viewModel.webUrl.observe(
                this@InternalBrowserActivity
            ) { url -> webView.loadUrl(url) }
            // A value of true shows the loader, and false uses GONE so the loader takes no layout
            // space.
            viewModel.loading.observe(
                this@InternalBrowserActivity
            ) { loading ->
                internalBrowserLoader.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.internal_browser_toolbar_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so the destroyed activity stops holding references to the layout's
        // views.
        this.binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done item is handled here, and every other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.menuItemDone) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
