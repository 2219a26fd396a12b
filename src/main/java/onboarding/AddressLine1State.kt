package onboarding

import androidx.lifecycle.MutableLiveData

/** The older sign-up's street address field: its text, and whether it failed its check ([valid] sets [error]). */
open class AddressLine1State(private val rule: (String) -> Boolean = { it.isNotBlank() }) {
    val input = MutableLiveData<String>()
    val error = MutableLiveData<Boolean>()

    fun valid(): Boolean = rule(input.value.orEmpty().trim()).also { error.value = !it }
}
