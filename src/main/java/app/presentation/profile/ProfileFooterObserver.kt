/*
 * Writes each observed value, cast to String, into the profile screen's footer text view.
 */
package app.presentation.profile

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.profile.ProfileActivity

class ProfileFooterObserver<T>(
    private val activity: ProfileActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        activity.binding.textViewFooter.text = (t as String)
    }
}
