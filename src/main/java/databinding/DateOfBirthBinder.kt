/*
 * Fills the birthday field of an ObdaRenFragment with the saved date of birth, clearing it when
 * none is saved; other contexts are ignored.
 */
package databinding

import app.obdaren.ObdaRenFragment
import app.obdaren.ShowSavedDateOfBirth
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object DateOfBirthBinder : ViewBinder<ShowSavedDateOfBirth> {
    override fun ShowSavedDateOfBirth.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is ObdaRenFragment) {
            context.binding.editTextBirthDay.setText(dateOfBirth ?: "")
        }
    }
}
