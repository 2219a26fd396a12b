/*
 * A dialog click listener that does nothing, for places that require a listener but need no
 * action.
 */
package com.evnoto.openpay.presentation.utils

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // no-op
    }
}
