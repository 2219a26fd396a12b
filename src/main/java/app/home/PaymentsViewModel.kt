/*
 * Carries the payments shown in the upcoming-payments card and its navigator.
 */
package app.home

import app.lodging.Payment
import navigation.LiveNavigator
import region.ViewModel

class PaymentsViewModel(
        val payments: List<Payment>,
        val liveNavigator: LiveNavigator
) : ViewModel
