/*
 * Sends each identify or reset call to every target registered through addTarget, in the order
 * they were added. A target added later does not receive calls made before it was added.
 */
package app.analytics.sync

import app.account3.AccountDetails

class CompositeAccountTracker : AccountTracker {

    private val listeners = mutableListOf<AccountTrackingTarget>()

    override fun reset() {
        listeners.forEach { it.reset() }
    }

    override fun identify(accountDetails: AccountDetails) {
        listeners.forEach { it.identify(accountDetails) }
    }

    fun addTarget(target: AccountTrackingTarget) {
        listeners.add(target)
    }
}
