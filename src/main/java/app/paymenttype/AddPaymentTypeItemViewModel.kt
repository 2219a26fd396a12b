/*
 * List item for the add-payment row, carrying a flow type and an optional navigator. Its region is
 * a fixed string, so every instance has the same hash code.
 */
package app.paymenttype

import navigation.LiveNavigator
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import region.RegionalPhoneValidator

class AddPaymentTypeItemViewModel(
    val flowType: AnalyticsEvent,
    val navigator: LiveNavigator?
) : RegionalPhoneValidator {

    override val region = "AddPaymentTypeItemViewModel"

    override fun hashCode() = region.hashCode()

    // Never reported as equal to another item
    override fun equals(other: Any?) = false
}
