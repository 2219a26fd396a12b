/*
 * Switches the manual address screen between the progress indicator and the content. true shows
 * progress and sets content to GONE, false does the reverse, so exactly one of the two is visible.
 */
package preapproval

import android.view.View
import androidx.lifecycle.Observer

class ContentVisibilityObserver(private val fragment: ManualAddressFragment) :
    Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (loading) {
            fragment.binding.progress.visibility = View.VISIBLE
            fragment.binding.content.visibility = View.GONE
        } else {
            fragment.binding.progress.visibility = View.GONE
            fragment.binding.content.visibility = View.VISIBLE
        }
    }
}
