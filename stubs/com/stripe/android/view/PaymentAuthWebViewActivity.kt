// Stand-in for Stripe's 3-D Secure challenge screen (see com.stripe.android.Stripe): there is no issuer page here, so it
// hands the payment intent's client secret back to the screen that asked and closes.
package com.stripe.android.view

import android.app.Activity
import android.os.Bundle

class PaymentAuthWebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }
}
