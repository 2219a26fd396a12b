package navigation

import android.view.View
import androidx.navigation.Navigation

/** A click listener that goes to this destination (or action) id of the view's navigation graph. */
fun Int.navTo(): View.OnClickListener = Navigation.createNavigateOnClickListener(this)
