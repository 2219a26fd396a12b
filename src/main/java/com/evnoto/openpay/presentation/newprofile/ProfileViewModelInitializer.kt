/*
 * Resolves NewProfileViewModel for the given ViewModelStoreOwner through resolveViewModel with a
 * null qualifier; NewProfileActivity runs this on its first viewModel access.
 */
package com.evnoto.openpay.presentation.newprofile

import androidx.lifecycle.ViewModelStoreOwner
import app.merchants.resolveViewModel
import app.profile.NewProfileViewModel

internal class ProfileViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> NewProfileViewModel {

    override fun invoke(): NewProfileViewModel = owner.resolveViewModel(NewProfileViewModel::class, null)

}
