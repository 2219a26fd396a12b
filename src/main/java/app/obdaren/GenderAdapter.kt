/*
 * Fills the gender dropdown with one option per Gender value and writes the user's pick into the
 * view model. Each option stores its Gender's display string resource as its id, so a clicked row
 * is mapped back to a Gender by matching that id.
 */
package app.obdaren

import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import app.account3.Gender
import com.evnoto.openpay.databinding.FragmentCapturePersonalInfoBinding

class GenderAdapter(
    context: Context,
    list: ArrayList<GenderOption>
) : ArrayAdapter<GenderAdapter.GenderOption>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    list
) {
    data class GenderOption(val id: Int, val label: String) {
        /**
         * ArrayAdapter shows each item's toString, so the dropdown lists the localized label.
         */
        override fun toString(): String {
            return label
        }
    }

    companion object {
        const val initialPosition = 0

        fun bindGender(
            binding: FragmentCapturePersonalInfoBinding,
            lifecycleOwner: LifecycleOwner,
            viewModel: CapturePersonalInfoViewModel,
            context: Context
        ) {
            val genders = Gender.values()
            val options = genders.mapTo(ArrayList<GenderOption>(genders.size)) {
                GenderOption(it.displayRes, context.getString(it.displayRes))
            }
            val adapter = GenderAdapter(context, options)

            viewModel.genderField.bind(lifecycleOwner, binding.textInputLayoutGender)
            binding.autoCompleteTextViewGender.setAdapter(adapter)
            binding.autoCompleteTextViewGender.setOnItemClickListener { _, _, position, _ ->
                val option = adapter.getItem(position)
                // Resolves the clicked option back to its Gender; if no displayRes matches,
                // genderState becomes null.
                viewModel.genderState.value =
                    Gender.values().firstOrNull { it.displayRes == option?.id }
            }
        }
    }
}
