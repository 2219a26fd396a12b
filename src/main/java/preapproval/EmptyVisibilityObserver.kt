/*
 * Shows the fragment's empty view on true and sets it to GONE on false, leaving progress and
 * content untouched.
 */
package preapproval

import android.view.View
import androidx.lifecycle.Observer

class EmptyVisibilityObserver(private val fragment: ManualAddressFragment) :
    Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (loading) {
            fragment.binding.empty.visibility = View.VISIBLE
        } else {
            fragment.binding.empty.visibility = View.GONE
        }
    }
}
