/*
 * Builds an AddressDetailsViewModel from two caller-supplied addresses.
 */
package app.di

import app.account3.AddressLocationDetails
import org.koin.core.definition.Definition
import preapproval.AddressDetailsViewModel

/**
 * Destructuring takes the parameters in order: the initial address first, then an updated address
 * that may be null.
 */
val PairViewModelDefinition: Definition<AddressDetailsViewModel> = { (initialAddress: AddressLocationDetails, updatedAddress: AddressLocationDetails?) ->
    AddressDetailsViewModel(initialAddress, updatedAddress)
}
