package obdaren

import android.app.Activity
import android.content.Intent
import app.account3.PersonalInfo
import com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity
import navigation.NavController
import navigation.NavDestination

/**
 * The personal details are saved: [CapturePersonalInfoActivity] finishes with them as its result
 * (the personal-info case of app.obdaren.NavigationCommand, under the name the first commit's callers use).
 */
class PersonalInfoNavigationCommand(private val personalInfo: PersonalInfo?) : NavDestination {
    override fun perform(navController: NavController) {
        val activity = navController.context
        if (activity is CapturePersonalInfoActivity) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_personal_info", personalInfo))
            activity.finish()
        }
    }
}
