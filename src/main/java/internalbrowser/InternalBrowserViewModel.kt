/*
 * Holds the URL to load, seeded from the constructor, and a loading flag that starts null.
 */
package internalbrowser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InternalBrowserViewModel(webUrl: String) : ViewModel() {

    val webUrl = MutableLiveData<String>().apply {
        value = webUrl
    }

    val loading = MutableLiveData<Boolean>()
}
