package confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of VerificationSuccessfulActivity (the stand-alone identity check passed): the customer's name. */
data class NameProviderViewModel(val name: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("name", name) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameProviderViewModel =
            NameProviderViewModel(requireNotNull(bundle.getString("name")) { "Required argument \"name\" is missing" })
    }
}
