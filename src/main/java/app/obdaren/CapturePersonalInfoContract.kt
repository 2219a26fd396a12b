/*
 * Launches CapturePersonalInfoActivity with no input and reads back the PersonalInfo it returns,
 * or null when the result is not RESULT_OK or carries no intent.
 */
package app.obdaren

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.account3.PersonalInfo
import com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo.CapturePersonalInfoActivity

object CapturePersonalInfoContract : ActivityResultContract<Unit, PersonalInfo?>() {
    override fun createIntent(
        context: Context,
        input: Unit
    ): Intent {
        return Intent(
            context,
            CapturePersonalInfoActivity::class.java
        )
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): PersonalInfo? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            // The key must match the one NavigationCommand writes before finishing the activity.
            intent.getParcelableExtra(
                "extra_personal_info"
            )
        } else {
            null
        }
    }
}
