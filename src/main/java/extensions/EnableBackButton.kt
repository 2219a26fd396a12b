package extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evnoto.openpay.R

/** Shows the activity's toolbar, whose navigation icon goes back (a screen before it may have hidden it). */
fun Fragment.enableBackButton() {
    requireActivity().findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
}
