package profile

import android.widget.Toast
import androidx.lifecycle.Observer
import app.profile.SecurityOptionItem
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.newprofile.SecurityActivity

/** The security screen's observers: 0, its options (laid out in its list); 1, a message to show (a string id). */
class SecurityStateObserver(private val activity: SecurityActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val options = value as List<SecurityOptionItem>
                activity.adapter = items.SecurityOptionItem(activity.findViewById(R.id.layoutDetailsAndPreferences))
                activity.adapter.submit(options)
            }
            else -> Toast.makeText(activity, value as Int, Toast.LENGTH_LONG).show()
        }
    }
}
