package identitycheck

import androidx.lifecycle.Observer
import ie.b_2

class AttemptsObserver(fragment: FailedIdentityCheckFragment) : Observer<Pair<*, *>> {

    val fragment: FailedIdentityCheckFragment = fragment

    override fun onChanged(state: Pair<*, *>) {
        b_2.W0(fragment, state, fragment.viewModel)
    }
}
