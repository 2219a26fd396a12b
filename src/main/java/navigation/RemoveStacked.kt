package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.R

/**
 * Starts the activity's flow with the fragment [first] makes, in its navigation container (where the flow's screens
 * then take each other's place), unless the activity is being restored.
 */
fun FragmentActivity.removeStacked(savedInstanceState: Bundle?, first: () -> Fragment) {
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.navigation_fragment_container_view, first())
            .commit()
    }
}
