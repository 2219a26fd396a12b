/*
 * An action for a (DialogInterface) -> Unit slot that ignores its dialog.
 */
package com.evnoto.openpay.presentation.utils

import android.content.DialogInterface

object NoOpDialogAction : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
