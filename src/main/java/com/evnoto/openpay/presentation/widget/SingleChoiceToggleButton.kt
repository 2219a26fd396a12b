package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton that toggling can check but never uncheck, so only setChecked can clear it.
 */
internal class SingleChoiceToggleButton : MaterialButton {
    /**
     * Passing 0 skips the materialButtonStyle theme attribute that MaterialButton's two-argument
     * constructor applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, attributeSetID: Int) :
            super(context, attrs, attributeSetID)

    override fun toggle() {
        // No-Op if the button is already selected
        if (!isChecked) {
            super.toggle()
        }
    }
}
