package events

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import app.profile.BiometricToggleHandler
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newprofile.SecurityActivity

/**
 * An event a screen reacts to. 6: the security screen's biometric login was not turned on (the confirm sheet closed,
 * or the prompt failed): its switch goes back off without reporting the change.
 */
class EventObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                val activity = target as SecurityActivity
                val switchButton = activity.findViewById<SwitchCompat>(R.id.switchButton) ?: return
                val toggleHandler = BiometricToggleHandler(activity)
                switchButton.setOnCheckedChangeListener(null)
                switchButton.isChecked = false
                switchButton.setOnCheckedChangeListener { _, checked -> toggleHandler(checked) }
            }
        }
    }
}
