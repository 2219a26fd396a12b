/*
 * Forwards each observed value to the fragment's handleNavigation, after casting it to a Pair.
 */
package walkthrough.carousel

import androidx.lifecycle.Observer
import extensions.handleNavigation

internal class NavigationObserver<T>(
    val fragment: WalkthroughFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        fragment.handleNavigation(value as Pair<*, *>, null)
    }
}
