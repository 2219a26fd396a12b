/*
 * Shows the retry layout and wires its primary button to a HomeCardClickListener.
 */
package com.evnoto.openpay.presentation.home

import com.google.android.material.button.MaterialButton
import com.evnoto.openpay.R
import app.home.featured.HomeCardClickListener

class OutOfAttemptsSetup (
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.retryStub.viewStub?.inflate()

        // The button lookup runs after the stub inflation.
        fragment.requireView().findViewById<MaterialButton>(R.id.buttonOutOfAttemptsPrimaryAction).setOnClickListener(HomeCardClickListener(fragment, 3))
    }
}
