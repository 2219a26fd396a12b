package app.brandlist

import androidx.lifecycle.MutableLiveData

/** Holds the selected index of the explore screen. */
interface EphemeralExploreStateStore {
  val selectedIndex: MutableLiveData<Int>
  fun setSelectedIndex(index: Int)
}
