/*
 * Pushes each spinner selection into the deletion screen's view model, storing both a reason
 * string derived from the position and the raw position.
 */
package app.presentation.profile

import android.view.View
import android.widget.AdapterView
import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity

class DeletionReasonSelectionListener(
    private val activity: RequestUserDeletionActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        selection: Int,
        id: Long
    ) {
        // Position 0 yields null and position 4 an empty string; other positions store the item's
        // text.
        activity.viewModel.selectedReason.value = when (selection) {
            0 -> null
            4 -> ""
            else -> parent?.getItemAtPosition(selection).toString()
        }
        activity.viewModel.selectedReasonIndex.value = selection
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
