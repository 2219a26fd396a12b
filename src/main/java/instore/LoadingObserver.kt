/*
 * Drives the fragment's progress button from a loading flag: true puts it in the loading state,
 * and false switches it back to enabled.
 */
package instore

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.newinstore.startplan.InstoreStartPlanFragment
import com.evnoto.openpay.presentation.widget.ProgressButton

class LoadingObserver(private val fragment: InstoreStartPlanFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        when (loading) {
            true -> fragment.binding.progressButton.setState(ProgressButton.ButtonState.LOADING)
            else -> fragment.binding.progressButton.setState(ProgressButton.ButtonState.ENABLED)
        }
    }
}
