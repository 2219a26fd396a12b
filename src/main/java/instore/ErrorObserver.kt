package instore

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import message.AddressDetailsState
import snackbar.showSnackbar

class ErrorObserver(private val fragment: InstoreStartPlanFragment) : Observer<AddressDetailsState> {
    override fun onChanged(value: AddressDetailsState) {
        val scrollView = fragment.binding.root
        showSnackbar(value, scrollView)
    }
}
