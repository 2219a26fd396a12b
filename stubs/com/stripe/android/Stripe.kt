// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which no registry here serves: the calls the app makes
// for a card payment's 3-D Secure step. handleNextActionForPayment opens the issuer's challenge (PaymentAuthWebViewActivity,
// which answers at once: there is no issuer here) and onPaymentResult reports it. As billing stand-in it reports the
// authentication as not completed, unless a test's own call (completeAuthentication) says the customer passed it.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stripe.android.model.PaymentIntent
import com.stripe.android.view.PaymentAuthWebViewActivity

class Stripe(context: Context, publishableKey: String) {

    /** Starts the 3-D Secure challenge of the payment intent whose client secret is given; its result comes back to [activity]. */
    fun handleNextActionForPayment(activity: Activity, clientSecret: String) {
        activity.startActivityForResult(
            Intent(activity, PaymentAuthWebViewActivity::class.java).putExtra(EXTRA_CLIENT_SECRET, clientSecret),
            PAYMENT_REQUEST_CODE
        )
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean =
        requestCode == PAYMENT_REQUEST_CODE && data?.getStringExtra(EXTRA_CLIENT_SECRET) != null

    /** Reports the challenge's outcome to [callback]: succeeded only where the authentication was completed. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (!isPaymentResult(requestCode, data)) return false
        val clientSecret = data!!.getStringExtra(EXTRA_CLIENT_SECRET)!!
        val completed = synchronized(authenticated) { authenticated.remove(clientSecret) }
        callback.onSuccess(
            PaymentIntentResult(
                PaymentIntent(clientSecret.substringBefore("_secret"), clientSecret),
                if (completed) StripeIntentResult.Outcome.SUCCEEDED else StripeIntentResult.Outcome.FAILED,
                if (completed) null else "The card's 3-D Secure authentication was not completed"
            )
        )
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val EXTRA_CLIENT_SECRET = "client_secret"
        private val authenticated = HashSet<String>()

        /** A test's own call: the customer passes the issuer's challenge for this payment intent. */
        @JvmStatic
        fun completeAuthentication(clientSecret: String) {
            synchronized(authenticated) { authenticated.add(clientSecret) }
        }
    }
}

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

/** What a payment intent's next action ended in. */
class PaymentIntentResult(val intent: PaymentIntent, val outcome: Int, val failureMessage: String?)

interface StripeIntentResult {
    object Outcome {
        const val UNKNOWN = 0
        const val SUCCEEDED = 1
        const val FAILED = 2
        const val CANCELED = 3
        const val TIMEDOUT = 4
    }
}
