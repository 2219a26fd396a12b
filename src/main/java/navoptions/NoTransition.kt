package navoptions

import android.content.Intent

/** Opens the next screen without an animation. */
object NoTransition {
    fun applyTo(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
}
