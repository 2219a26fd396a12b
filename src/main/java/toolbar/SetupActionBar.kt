package toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the host activity's action bar (the plan-creation success screen hides it) for this fragment's screen and menu. */
fun Fragment.setupActionBar() {
    (activity as? AppCompatActivity)?.supportActionBar?.show()
}
