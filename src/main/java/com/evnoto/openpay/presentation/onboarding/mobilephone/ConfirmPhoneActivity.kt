/*
 * Shows the activity_confirm_phone layout and passes its toolbar, with the back-navigation content
 * description string, to setupToolbar; the content view must be set first so findViewById can find
 * the toolbar.
 */
package com.evnoto.openpay.presentation.onboarding.mobilephone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evnoto.openpay.R
import ui.setupToolbar

class ConfirmPhoneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_phone)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.cd_toolbar_navigation_back)
    }
}
