package observers

import androidx.lifecycle.Observer
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserAddressCheckFragment

/** R8-merged observer: the one case the build uses (the merged LiveDataObserver's case 7: the address check's text). */
class DispatchingObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                (target as ConfirmUserAddressCheckFragment).binding.textViewAddressSummary.text = value as String
            }
        }
    }
}
