/*
 * Wraps an optional launcher whose input is a single Boolean.
 */
package onboarding2

import androidx.activity.result.ActivityResultLauncher


class ResultLauncherAction(val resultLauncher: ActivityResultLauncher<Boolean>?)
