/*
 * Restores saved personal details into a CapturePersonalInfoFragment, writing each name field with
 * null shown as empty and, when a gender is saved, setting its label and the view model's gender
 * state.
 */
package databinding

import app.account3.Gender
import app.obdaren.CapturePersonalInfoFragment
import app.obdaren.CapturePersonalInfoViewModel
import app.obdaren.ShowSavedData
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object PersonalInfoBinder : ViewBinder<ShowSavedData> {
    override fun ShowSavedData.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context is CapturePersonalInfoFragment) {
            context.binding.firstName.setText(firstName ?: "")
            context.binding.middleName.setText(middleName ?: "")
            context.binding.lastName.setText(lastName ?: "")
            gender?.let {
                // Passing false sets the text without filtering, so the dropdown suggestions do
                // not pop open.
                context.binding.autoCompleteTextViewGender.setText(context.getString(gender.displayRes), false)
                (viewModel as CapturePersonalInfoViewModel).genderState.value =
                    Gender.fromDisplayRes(gender.displayRes)
            }
        }
    }
}
