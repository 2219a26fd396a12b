/*
 * Hosts the security settings screen: a data-bound layout backed by SecurityViewModel, whose four
 * streams are observed with this activity as lifecycle owner. onCreate binds the view model and
 * lifecycle owner into the layout, sets up the toolbar and screen navigation, and then starts
 * observing. When biometricPrompt emits, a prompt is built from the injected factory, with success
 * and error handlers bound to this activity, and is authenticated using localized texts.
 */
package com.evnoto.openpay.presentation.newprofile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.PromptTexts
import app.profile.BiometricErrorHandler
import app.profile.BiometricSuccessHandler
import com.evnoto.openpay.R
import events.EventObserver
import items.SecurityOptionItem
import profile.SecurityStateObserver
import screen.setupScreen
import ui.setupToolbar

class SecurityActivity : AppCompatActivity() {
    /**
     * The view model is resolved with a ContextProvider qualifier built from this activity, unlike
     * the profile screen's null qualifier.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecurityViewModelProvider(this, ContextProvider(this)))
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
            // the first commit's merged ObserverDispatcher case 11, in place: shows the biometric prompt
            biometricPrompt.observe(this@SecurityActivity) { showBiometricPrompt() }
            passwordPrompt.observe(this@SecurityActivity, EventObserver(6, this@SecurityActivity))
            messageEvents.observe(this@SecurityActivity, SecurityStateObserver(this@SecurityActivity, 1))
        }
    }

    private fun showBiometricPrompt() {
        val prompt = secondaryService.createPrompt(this, BiometricSuccessHandler(this), null, BiometricErrorHandler(this))
        // If any string lookup throws, the prompt falls back to PromptTexts() with its default
        // values instead of failing.
        val promptTexts = runCatching {
            PromptTexts(getString(R.string.biometric_auth_prompt_title, getString(R.string.app_name)),
                getString(R.string.biometric_auth_prompt_sub_title), getString(R.string.biometric_auth_enrollment_prompt_negative_button_text))
        }.getOrDefault(PromptTexts())
        prompt.authenticate(secondaryService.buildPromptInfo(promptTexts))
    }

    /**
     * Toolbar up navigation acts the same as the back button; returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
