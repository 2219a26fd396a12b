package com.evnoto.openpay.presentation.profile

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.R

/** Asks the customer to confirm closing their account (AccountActivity's "Close account"); [onConfirm] goes on. */
class SetPinDialogFragment(private val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.close_account_confirm_title)
            .setMessage(R.string.close_account_confirm_message)
            .setPositiveButton(R.string.close_account_confirm_button) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "SetPinDialogFragment")
}
