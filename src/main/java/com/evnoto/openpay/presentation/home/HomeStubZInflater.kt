/*
 * Inflates the empty-state stub; does nothing once viewStub is null.
 */
package com.evnoto.openpay.presentation.home

internal class HomeStubZInflater(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.emptyStateStub.viewStub?.inflate()
    }
}
