// Stand-in for Stripe's PaymentIntent model (see com.stripe.android.Stripe): its id and client secret.
package com.stripe.android.model

class PaymentIntent(val id: String?, val clientSecret: String?)
