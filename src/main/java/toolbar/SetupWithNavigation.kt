package toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.evnoto.openpay.R

/** Makes [toolbar] the activity's action bar, titled and given an up arrow by its navigation graph in R.id.container. */
fun setupWithNavigation(activity: AppCompatActivity, toolbar: Toolbar) {
    activity.setSupportActionBar(toolbar)
    NavigationUI.setupActionBarWithNavController(activity, activity.findNavController(R.id.container))
}
