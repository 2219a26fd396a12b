/*
 * Turns a Payment into an intent and launches it for a result with request code 10001.
 */
package com.evnoto.openpay.presentation.home

import extensions.buildPaymentIntent as acquirePaymentDetails
import app.lodging.Payment

internal class HomeActivityResultLauncher(
    private val fragment: HomeFragment
) : (Payment) -> Unit {
    override fun invoke(payment: Payment) {
        val paymentDetails = fragment.requireContext().acquirePaymentDetails(payment, false)
        // The launch goes through the host activity, so the result comes to the activity's
        // onActivityResult, not the fragment's.
        fragment.requireActivity().startActivityForResult(paymentDetails, 10001)
    }
}
