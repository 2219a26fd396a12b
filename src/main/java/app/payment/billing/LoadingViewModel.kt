/*
 * Declares a view model that adds no members to DisposingViewModel.
 */
package app.payment.billing

import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.utils.EventLiveData

class LoadingViewModel(
    liveData: EventLiveData<Any> = EventLiveData()
) : DisposingViewModel()
