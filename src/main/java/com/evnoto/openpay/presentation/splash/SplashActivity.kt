/*
 * Chooses where the app goes at launch from the stored session token and the onboarding state. The
 * navigation observer is registered first, and each intent it receives is started before the
 * splash activity finishes, so the splash screen leaves the back stack.
 */
package com.evnoto.openpay.presentation.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import navoptions.NoTransition
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.attach
import splashflow.OnboardingDirections
import splashflow.SplashViewModel
import uistate.showState

class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigation.observe(this, Observer { intent ->
            startActivity(intent)
            finish()
        })
        attach(savedInstanceState, viewModel.lifecycleHandler)
        val splashViewModel = viewModel
        // With no current token, go to the onboarding directions, passing whether onboarding was
        // already completed.
        if (splashViewModel.sessionStore.tokens.current() == null) {
            splashViewModel.navigate(OnboardingDirections(splashViewModel.onboarding.isCompleted()), NoTransition)
        } else if (splashViewModel.onboarding.isCompleted()) {
            // With a token and finished onboarding, refresh the account; the view model handles
            // the result on the main thread, and its disposables own the subscription.
            splashViewModel.accountRepository.refreshAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { account -> splashViewModel.onAccountRefreshed(account) }
                .subscribe({ }, {
                    // A failed refresh falls back to the same onboarding route as a missing token.
                    splashViewModel.navigate(OnboardingDirections(splashViewModel.onboarding.isCompleted()), NoTransition)
                })
                .addTo(splashViewModel.disposables)
        } else {
            // With a token but unfinished onboarding, show state 2 instead of navigating.
            showState(2, splashViewModel.lifecycleHandler)
        }
    }
}
