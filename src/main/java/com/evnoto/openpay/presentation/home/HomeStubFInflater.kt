/*
 * Inflates the loading stub; does nothing once viewStub is null.
 */
package com.evnoto.openpay.presentation.home

internal class HomeStubFInflater(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.loadingStub.viewStub?.inflate()
    }
}
