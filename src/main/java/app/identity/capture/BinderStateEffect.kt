package app.identity.capture

import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Enables or disables the identity screen's primary button. */
object BinderStateEffect : ViewBinder<PrimaryButtonState> {
    override fun PrimaryButtonState.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is CaptureIdentityInfoFragment) {
            context.binding.buttonPrimaryAction.setState(state)
        }
    }
}
