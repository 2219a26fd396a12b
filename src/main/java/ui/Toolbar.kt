package ui

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Makes [toolbar] the screen's action bar with an up arrow that goes back. */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar, @StringRes navigationContentDescription: Int? = null) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    navigationContentDescription?.let { toolbar.setNavigationContentDescription(it) }
    toolbar.setNavigationOnClickListener { onBackPressed() }
}
