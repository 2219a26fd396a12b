/*
 * A (DialogInterface) -> Unit callback that does nothing with the dialog.
 */
package com.evnoto.openpay.presentation.utils

import android.content.DialogInterface

object NoOpDialogCallback : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
