package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the fragment made by [fragment] in the activity's content view, unless it is being restored. */
fun AppCompatActivity.applyToContentView(savedInstanceState: android.os.Bundle?, fragment: () -> Fragment) {
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment())
            .commit()
    }
}
