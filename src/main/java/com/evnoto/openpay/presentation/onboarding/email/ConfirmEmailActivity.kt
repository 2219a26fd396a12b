package com.evnoto.openpay.presentation.onboarding.email

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnoto.openpay.R

/**
 * The email check (job A5), the destination of the older home screen's R.id.openEmailConfirmationActivity: its graph
 * (xml/confirm_email_navigation) goes from the code ([EnterEmailCodeFragment]) to the success screen.
 */
class ConfirmEmailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_email)
    }
}
