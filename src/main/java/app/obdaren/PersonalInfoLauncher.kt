/*
 * Wraps an ActivityResultLauncher taking no input so it can act as a navigation Launcher.
 */
package app.obdaren

import androidx.activity.result.ActivityResultLauncher
import navigation.Launcher

class PersonalInfoLauncher(
    val launcher: ActivityResultLauncher<Unit>
) : Launcher
