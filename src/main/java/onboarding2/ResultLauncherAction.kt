package onboarding2

import androidx.activity.result.ActivityResultLauncher

import nk.NavigationMarker

class ResultLauncherAction(val resultLauncher: ActivityResultLauncher<Boolean>?) : NavigationMarker
