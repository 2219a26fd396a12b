package confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The view model of VerificationSuccessfulActivity's binding: the name of the customer whose identity was verified. */
class NameViewModel : ViewModel() {
    val name = MutableLiveData<String>()

    fun setName(name: String) {
        this.name.value = name
    }
}
