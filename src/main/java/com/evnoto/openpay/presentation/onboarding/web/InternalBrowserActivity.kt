package com.evnoto.openpay.presentation.onboarding.web

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewToolbarBinding
import com.fullstory.instrumentation.InstrumentInjector
import com.evnoto.openpay.R
import injection.VisibilityBindingAdapter
import internalbrowser.InternalBrowserArgs
import internalbrowser.InternalBrowserClient
import internalbrowser.InternalBrowserViewModel
import navigation.ArgsLazy
import parameters.ParametersHolder

class InternalBrowserActivity : AppCompatActivity() {

    // Screen arguments are read from the launching intent's extras
    private val argsLazy = ArgsLazy(InternalBrowserArgs::class) {
        val intent = intent
        intent?.let {
            it.extras ?: throw IllegalStateException("Activity $this has null extras in $intent")
        } ?: throw IllegalStateException("Activity $this has a null Intent")
    }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VisibilityBindingAdapter.getViewModel<InternalBrowserViewModel>(
            this, InternalBrowserViewModel::class
        ) { ParametersHolder(arrayOf<Any?>(argsLazy.value.webUrl).toMutableList()) }
    }

    private var binding: WebViewToolbarBinding? = null
    private val viewModel: InternalBrowserViewModel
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
            viewModel.webUrl.observe(
                this@InternalBrowserActivity
            ) { url -> webView.loadUrl(url) }
            viewModel.loading.observe(
                this@InternalBrowserActivity
            ) { state ->
                state.onStart { progressBar.setVisibility(0) }
                    .onEnd { progressBar.setVisibility(8) }
                    .onError { this@InternalBrowserActivity.finish() }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.internal_browser_toolbar_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.menuItemDone) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
