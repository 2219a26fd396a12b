package resetpassword

import androidx.lifecycle.Observer
import app.state.renderState

internal class ResetStateObserver<T>(private val fragment: ResetPasswordFragment) : Observer<T> {

    override fun onChanged(state: T) {
        fragment.renderState(state, fragment.viewModel)
    }

}
