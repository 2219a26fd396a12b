package preapproval

import navigation.LiveNavigator
import app.account3.AddressLocationDetails
import app.di3.DisposingViewModel
import app.identity.ProfileFormViewModel.Companion.formatAddress

/**
 * ViewModel for managing address update flow display logic:
 * - Manages display of current and previous addresses
 * - Provides the navigation event stream
 */
class AddressDetailsViewModel(
    val currentAddress: AddressLocationDetails,
    val previousAddress: AddressLocationDetails?
) : DisposingViewModel() {
    
    /**
     * Formatted current address text for display.
     */
    val currentAddressText: String = formatAddress(currentAddress)
    
    /**
     * Formatted previous address text for display.
     */
    val previousAddressText: String? = previousAddress?.let { formatAddress(it) }
    
    /**
     * Whether there is no previous address to show.
     */
    val hasNoPrevious: Boolean = previousAddress == null
    
    /**
     * Provides navigation event stream.
     */
    val detailsState = LiveNavigator(null)
}
