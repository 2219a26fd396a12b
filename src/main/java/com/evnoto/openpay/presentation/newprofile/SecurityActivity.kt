package com.evnoto.openpay.presentation.newprofile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di3.ObserverDispatcher
import events.EventObserver
import items.SecurityOptionItem
import profile.SecurityStateObserver
import screen.setupScreen
import ui.setupToolbar

class SecurityActivity : AppCompatActivity() {
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecurityViewModelProvider(this, ContextProvider(this)))
    private val binding by lazy(SecurityBindingInitializer(this, SecurityInflater))

    lateinit var adapter: SecurityOptionItem
    val primaryService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrimaryServiceProvider(this))
    private val secondaryService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecondaryServiceProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            setViewModel(this@SecurityActivity.viewModel)
            setLifecycleOwner(this@SecurityActivity)
            setupToolbar(toolbar, null)
        }
        setupScreen(savedInstanceState, viewModel.navigationEvents)

        startObservingEvents()
    }

    private fun startObservingEvents() {
        with(viewModel){
            options.observe(this@SecurityActivity, SecurityStateObserver(this@SecurityActivity, 0))
            biometricPrompt.observe(this@SecurityActivity, ObserverDispatcher(11, this@SecurityActivity))
            passwordPrompt.observe(this@SecurityActivity, EventObserver(6, this@SecurityActivity))
            messageEvents.observe(this@SecurityActivity, SecurityStateObserver(this@SecurityActivity, 1))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
