/*
 * Wraps a button and a progress indicator inflated from layout_progress_button and drives both
 * from one ButtonState. The label and the initial state come from styled attributes. setState and
 * setOnClickListener re-apply the state through updateViews, which attaches the stored click
 * listener only while ENABLED, shows the progress only while LOADING and clears the label during
 * loading.
 */
package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.evnoto.openpay.R
import common.LifecycleExtensions
import databinding.ProgressButtonBinding

class ProgressButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    enum class ButtonState(val attrValue: Int) {
        ENABLED(0),
        LOADING(1),
        DISABLED(2);

        companion object
    }

    private val binding: ProgressButtonBinding
    private var clickListener: OnClickListener? = null
    private var state: ButtonState = ButtonState.ENABLED
    /**
     * Assigning it does not refresh the button text by itself.
     */
    var defaultLabel: String = ""

    init {
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.layout_progress_button, this)
        binding = ProgressButtonBinding.bind(this)

        context.theme.obtainStyledAttributes(attrs, LifecycleExtensions.progressButtonAttrs, 0, 0)
            .apply {
                try {
                    defaultLabel = getString(0) ?: ""
                    val attrValue = getInteger(1, 0)
                    // Attribute values are matched against attrValue, so 1 selects LOADING, and
                    // unknown values fall back to ENABLED. Because state starts as ENABLED, an
                    // ENABLED attribute skips updateViews here.
                    setState(ButtonState.values().find { it.attrValue == attrValue } ?: ButtonState.ENABLED)
                } finally {
                    recycle()
                }
            }
    }

    private fun updateViews() {
        binding.button.setOnClickListener(if (state == ButtonState.ENABLED) clickListener else null)

        binding.progress.isVisible = (state == ButtonState.LOADING)
        binding.button.isEnabled = (state != ButtonState.DISABLED)
        binding.button.text = when (state) {
            ButtonState.ENABLED -> defaultLabel
            ButtonState.LOADING -> ""
            ButtonState.DISABLED -> defaultLabel
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        updateViews()
    }

    fun setState(state: ButtonState?) {
        if (state == null) return
        // A call with the current state is ignored, and no views are refreshed.
        if (this.state != state) {
            this.state = state
            updateViews()
        }
    }
}
