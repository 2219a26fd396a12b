/*
 * Invoked as a function, it returns whatever VisibilityBindingAdapter.getViewModel yields for the
 * held owner and InstoreStartPlanViewModel, with null as the last argument.
 */
package com.evnoto.openpay.presentation.newinstore.startplan

import androidx.lifecycle.ViewModelStoreOwner
import bindings.VisibilityBindingAdapter
import instore.InstoreStartPlanViewModel

class ViewModelStoreOwnerLazy(private val owner: ViewModelStoreOwner) : () -> Any? {

    override fun invoke(): Any? =
        VisibilityBindingAdapter.getViewModel(owner, InstoreStartPlanViewModel::class, null)
}
