package navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Carries out a [NavigationCommand] from [activity]: shows its dialogs over the activity. */
class AppNavigator(private val activity: FragmentActivity) {
    fun showDialog(dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }
}
