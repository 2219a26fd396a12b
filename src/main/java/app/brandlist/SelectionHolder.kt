package app.brandlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SelectionHolder: EphemeralExploreStateStore {
    private val selectedIndex = MutableLiveData(-1)

    override fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    override fun getSelectedIndex(): LiveData<Int> {
        return selectedIndex
    }
}
