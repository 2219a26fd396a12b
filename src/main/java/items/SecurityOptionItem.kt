package items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.databinding.PreferencesItemBinding
import com.evnoto.openpay.R

/**
 * Lays the security screen's options out in [list]: a row each, the one with a switch (biometric login) reporting
 * its changes to [onBiometricToggled].
 */
class SecurityOptionItem(private val list: ViewGroup) {
    var onBiometricToggled: ((Boolean) -> Unit)? = null

    fun submit(options: List<app.profile.SecurityOptionItem>) {
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        options.forEach { option ->
            val onCheckedChange = option.onCheckedChange
            if (onCheckedChange == null) {
                val row = PreferencesItemBinding.inflate(inflater)
                row.textViewTitle.setText(option.title)
                row.textViewSubtitle.setText(option.subtitle)
                row.root.setOnClickListener { option.onClick?.invoke() }
                list.addView(row.root)
            } else {
                val row = inflater.inflate(R.layout.item_security_switch, list, false)
                row.findViewById<TextView>(R.id.textViewTitle).setText(option.title)
                row.findViewById<TextView>(R.id.textViewSubtitle).setText(option.subtitle)
                onBiometricToggled = onCheckedChange
                row.findViewById<SwitchCompat>(R.id.switchButton).apply {
                    isChecked = option.checked
                    setOnCheckedChangeListener { _, checked -> onBiometricToggled?.invoke(checked) }
                }
                list.addView(row)
            }
        }
    }
}
