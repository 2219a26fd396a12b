/*
 * Holds the explore selection index in LiveData, starting at -1, set on the main thread.
 */
package app.brandlist

import androidx.lifecycle.MutableLiveData

class SelectionHolder: EphemeralExploreStateStore {
    override val selectedIndex = MutableLiveData(-1)

    override fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }
}
