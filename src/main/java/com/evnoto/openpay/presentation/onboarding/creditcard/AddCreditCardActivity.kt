package com.evnoto.openpay.presentation.onboarding.creditcard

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

        if (securityConfig.isScreenSecurityEnabled()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(R.layout.activity_credit_card)
        val mode = intent.getSerializableExtra("mode_key") as BaseAddCardViewModel.Mode
        val navController = (
            supportFragmentManager
                .findFragmentById(R.id.container) as NavHostFragment
            ).navController
        navController.setGraph(
            R.navigation.add_credit_card_graph,
            bundleOf("mode_key" to mode),
        )
        setupToolbar(toolbar, R.string.cd_toolbar_navigation_back)
    }
}
