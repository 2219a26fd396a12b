/*
 * Inflates the loading stub; does nothing once viewStub is null.
 */
package com.evnoto.openpay.presentation.home

internal class HomeStubF2Inflater(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.loadingStub.viewStub?.inflate()
    }
}
