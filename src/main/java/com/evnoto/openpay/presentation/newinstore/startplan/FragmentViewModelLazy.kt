/*
 * Invoked as a function, it returns whatever FragmentViewModels.getSharedViewModel yields for the
 * held fragment and AnalyticsViewModel, typed as Any?.
 */
package com.evnoto.openpay.presentation.newinstore.startplan

import app.analytics2.AnalyticsViewModel
import androidx.fragment.app.Fragment
import viewmodels.FragmentViewModels

class FragmentViewModelLazy(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Any? =
        FragmentViewModels.getSharedViewModel(fragment, AnalyticsViewModel::class, null)
}
