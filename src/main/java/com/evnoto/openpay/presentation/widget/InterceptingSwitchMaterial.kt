/*
 * Lets a handler veto changes to the switch's checked state. setChecked asks setCheckedHandler
 * first and forwards to SwitchMaterial only when the handler returns true or when no handler is
 * set.
 */
package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial
import com.evnoto.openpay.R

internal class InterceptingSwitchMaterial(context: Context, attrs: AttributeSet?): SwitchMaterial(context, attrs, R.attr.switchStyle) {

    fun interface CheckedHandler {
        /** Returns true when the switch should apply the new checked state. */
        fun onSetChecked(checked: Boolean): Boolean
    }

    var setCheckedHandler: CheckedHandler? = null

    /**
     * User taps also arrive here, because CompoundButton.toggle calls setChecked.
     */
    override fun setChecked(checked: Boolean) {
        var shouldCall = true
        setCheckedHandler?.let {
            shouldCall = it.onSetChecked(checked)
        }

        when (shouldCall) {
            true -> super.setChecked(checked)
            false -> {}
        }
    }
}
