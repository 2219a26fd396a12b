package app.onboarding.email

import androidx.lifecycle.Observer
import app.databinding.VisibilityBindingAdapter

class SetEmailStateObserver(private val fragment: SetEmailFragment) : Observer<Pair<*, *>> {

    override fun onChanged(state: Pair<*, *>) {
        VisibilityBindingAdapter.renderState(
            fragment,
            state,
            fragment.viewModel
        )
    }
}
