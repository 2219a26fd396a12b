/*
 * Builder gathers an icon, texts, two optional actions and two cancel flags, runs a ConfigureBlock
 * over itself, then freezes them into an immutable Config for a new LargeDialog. In onCreate the
 * dialog inflates its binding, fills the views from Config, and wires each button to disable
 * itself, run its action if any, then cancel when its flag is set.
 */
package dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isGone
import com.fullstory.instrumentation.InstrumentInjector
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentLargeDialogBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate

class LargeDialog(context: Context, val config: Config) : AppCompatDialog(context, 0) {
    /**
     * Lets callers pass a lambda that sets Builder fields before create copies them.
     */
    fun interface ConfigureBlock {
        fun configure(builder: Builder)
    }

    data class Config(
        @DrawableRes val icon: Int,
        val title: String?,
        val message: String?,
        val primaryActionText: String?,
        val secondaryActionText: String?,
        val primaryAction: Action?,
        val secondaryAction: Action?,
        val willPrimaryActionCancel: Boolean,
        val willSecondaryActionCancel: Boolean
    )

    private val bindingDelegate = ViewBindingDelegate(FragmentLargeDialogBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches do not close the dialog, so closing comes from a button
        // whose cancel flag is true or from calling code.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Inflates before the first read of binding below.
        bindingDelegate.inflate(layoutInflater, null)

        setContentView(binding.root)
        window?.setBackgroundDrawableResource( R.drawable.dialog_background)

        binding.imageViewIcon.setImageResource(config.icon)
        binding.textViewTitle.text = config.title
        binding.textViewMessage.text = config.message
        binding.buttonPrimaryAction.text = config.primaryActionText
        // A null secondary text hides that button, while the primary button is always shown.
        binding.buttonSecondaryAction.isGone = config.secondaryActionText == null
        binding.buttonSecondaryAction.text = config.secondaryActionText

        binding.buttonPrimaryAction.setOnClickListener { v ->

            val action = config.primaryAction

            // Disabling first blocks repeat taps; with willPrimaryActionCancel false the dialog
            // stays open but this button no longer responds.
            v?.isEnabled = false
            action?.invoke()

            if (config.willPrimaryActionCancel) {
                cancel()
            }
        }

        binding.buttonSecondaryAction.setOnClickListener {

            val action = config.secondaryAction

            it?.isEnabled = false
            action?.invoke()

            if (config.willSecondaryActionCancel) {
                cancel()
            }
        }
    }

    fun interface Action {
        operator fun invoke()
    }

    class Builder(val context: Context) {
        var iconRes = R.drawable.art_alert
        var title: String? = null
        var message: String? = null
        var primaryActionText: String? = null
        var secondaryActionText: String? = null
        var primaryAction: Action? = null
        var secondaryAction: Action? = null
        var willPrimaryActionCancel = true
        var willSecondaryActionCancel = true



        /**
         * Defaults are the art_alert icon and both cancel flags true; changes made to the Builder
         * after this call do not reach the returned dialog.
         */
        fun create(configure: ConfigureBlock) : LargeDialog {
            configure.configure(this)

            return LargeDialog(context, Config(
                iconRes, title, message, primaryActionText, secondaryActionText,
                primaryAction, secondaryAction, willPrimaryActionCancel, willSecondaryActionCancel
            ))
        }
    }
}
