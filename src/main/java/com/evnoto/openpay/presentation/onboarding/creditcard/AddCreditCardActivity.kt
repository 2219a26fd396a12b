/*
 * Hosts the add-card navigation graph, which shows AddCardFragment with its continue button
 * leading to billing_address. When FeatureAuthority enables secure screens, the window is flagged
 * secure before content is set. The mode carried in the intent is passed on as the graph's start
 * arguments under "mode_key", the key AddCardFragment requires. obtainIntent builds the matching
 * intent.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.evnoto.openpay.R
import app.config2.FeatureAuthority
import kotlinx.android.synthetic.main.activity_credit_card.*
import org.koin.android.ext.android.inject
import ui.setupToolbar

class AddCreditCardActivity : AppCompatActivity() {

    private val securityConfig by inject<FeatureAuthority>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (securityConfig.isSecureScreenEnabled()) {
            // FLAG_SECURE blocks screenshots and screen recording and blanks the app in the
            // recents view while card data is on screen.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(R.layout.activity_credit_card)
        // A non-null cast, so an intent without "mode_key" makes onCreate throw; obtainIntent
        // always adds it.
        val mode = intent.getSerializableExtra("mode_key") as BaseAddCardViewModel.Mode
        val navController = (
            supportFragmentManager
                .findFragmentById(R.id.container) as NavHostFragment
            ).navController
        // The graph is set in code so its start destination can receive the mode; this runs again
        // on every recreation.
        navController.setGraph(
            R.xml.add_credit_card_graph,
            bundleOf("mode_key" to mode),
        )
        setupToolbar(toolbar, R.string.cd_toolbar_navigation_back)
    }

    companion object {
        /** Opens the form in [mode]: the first card (onboarding) or another one. */
        fun obtainIntent(context: Context, mode: BaseAddCardViewModel.Mode): Intent =
            Intent(context, AddCreditCardActivity::class.java).putExtra("mode_key", mode)
    }
}
