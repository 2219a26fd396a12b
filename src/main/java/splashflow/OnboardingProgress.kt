package splashflow

import android.content.Context

/** Whether this device's user has finished onboarding. */
class OnboardingProgress(context: Context) {
    private val prefs = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)

    fun isCompleted(): Boolean = prefs.getBoolean("completed", false)

    fun markCompleted() = prefs.edit().putBoolean("completed", true).apply()

    /** The user's session ended: the next one signed in on this device starts its own onboarding. */
    fun reset() = prefs.edit().remove("completed").apply()
}
