/*
 * Hosts the promo code navigation graph and sends the toolbar up arrow through onBackPressed, so
 * both back paths follow one rule. Back is ignored on voucher_redeemed; on any other destination,
 * or none, default handling runs.
 */
package com.evnoto.openpay.presentation.promocodes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import ui.setupToolbar
import com.evnoto.openpay.R

/**
 * Wrapper activity for the Promo Codes flow.
 *
 */
class PromocodesActivity : AppCompatActivity() {
    /**
     * Lazy, so the lookup runs only after setContentView has placed the container.
     */
    private val navController by lazy { findNavController(R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promocodes)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar)
    }

    override fun onBackPressed() {
        val adFragmentId = navController.currentDestination?.id
        adFragmentId?.let {
            if (adFragmentId != R.id.voucher_redeemed) {
                super.onBackPressed()
            }
        } ?: run {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returns true even when back is ignored, so the up press always counts as handled.
        return true
    }
}
