package com.evnoto.openpay.presentation.profile

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** An error told in a dialog the customer dismisses (the profile's screens: the cards, the account). */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(requireArguments().getInt(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_MESSAGE = "message"

        fun show(activity: FragmentActivity, @StringRes message: Int) {
            ErrorDialogFragment().apply { arguments = Bundle().apply { putInt(ARG_MESSAGE, message) } }
                .show(activity.supportFragmentManager, ErrorDialogFragment::class.java.simpleName)
        }
    }
}
