/*
 * Resolves SecurityViewModel for a ViewModelStoreOwner, passing the ContextProvider to
 * resolveViewModel as the qualifier; SecurityActivity runs this on its first viewModel access.
 */
package com.evnoto.openpay.presentation.newprofile

import androidx.lifecycle.ViewModelStoreOwner
import app.merchants.resolveViewModel
import app.profile.SecurityViewModel

internal class SecurityViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ContextProvider
) : () -> SecurityViewModel {

    override fun invoke(): SecurityViewModel = owner.resolveViewModel(SecurityViewModel::class, qualifier)

}
