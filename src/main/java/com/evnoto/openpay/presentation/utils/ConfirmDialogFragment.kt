/*
 * Builds a confirmation AlertDialog entirely from its arguments bundle: an optional title, a
 * message, a positive button whose label resource and action come from the bundle, and an optional
 * No button that only dismisses.
 */
package com.evnoto.openpay.presentation.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.evnoto.openpay.R

class ConfirmDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val title = args?.getString("title") ?: ""
        val message = args?.getString("message")
        val showNoButton = args?.getBoolean("showNoButton")
        @Suppress("UNCHECKED_CAST")
        val onYesClick = args?.getSerializable("onYesClick") as (dialog: DialogInterface) -> Unit
        // A bundle is required here; without one this line throws.
        val yesMessage = args!!.getInt("yesMessage")

        val builder = AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(yesMessage) { dialog, _ -> onYesClick(dialog) }

        // An empty or absent title skips the custom title view, leaving the dialog untitled.
        if (title.isNotEmpty()) {
            val titleView = AppCompatTextView(ContextThemeWrapper(requireContext(), R.style.TextAppearance_DialogTitle)).apply {
                text = title
            }
            builder.setCustomTitle(titleView)
        }
        if (showNoButton == true) {
            builder.setNegativeButton(android.R.string.no) { _, _ -> dismiss() }
        }

        return builder.create()
    }

    override fun onStop() {
        // Dismissing on stop, allowing state loss, keeps the dialog from reappearing when the host
        // returns.
        dismissAllowingStateLoss()
        super.onStop()
    }

}
