/*
 * Passes each observed value to an ActionListener as a NavDestination; a value of any other type
 * throws ClassCastException.
 */
package walkthrough.carousel

import androidx.lifecycle.Observer
import navigation.ActionListener
import navigation.NavDestination

class PageStateObserver<T>(
    val listener: ActionListener,
) : Observer<T> {
    override fun onChanged(value: T) {
        listener.onNavigate(value as NavDestination)
    }
}
