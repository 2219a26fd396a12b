package preapproval

import app.account3.LiveNavigator
import app.account3.AddressLocationDetails
import app.di3.DisposingViewModel
import app.formatting.toDisplayText

/**
 * ViewModel for managing address update flow display logic:
 * - Manages display of current and previous addresses
 * - Provides the navigation event stream
 */
class AddressDetailsViewModel(
    private val currentAddress: AddressLocationDetails,
    private val previousAddress: AddressLocationDetails?
) : DisposingViewModel() {
    
    /**
     * Formatted current address text for display.
     */
    val currentAddressText: String = currentAddress.toDisplayText()
    
    /**
     * Formatted previous address text for display.
     */
    val previousAddressText: String? = previousAddress?.toDisplayText()
    
    /**
     * Whether there is no previous address to show.
     */
    val hasNoPrevious: Boolean = previousAddress == null
    
    /**
     * Provides navigation event stream.
     */
    val detailsState = LiveNavigator(null)
}
