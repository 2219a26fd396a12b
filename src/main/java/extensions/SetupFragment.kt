package extensions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evnoto.openpay.R

/** Shows the fragment [create] makes (under [tag]) in the activity's R.id.navigation_fragment_container_view, on first creation only. */
fun AppCompatActivity.setupFragment(savedInstanceState: Bundle?, tag: String? = null, create: () -> Fragment) {
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.navigation_fragment_container_view, create(), tag)
            .commit()
    }
}
