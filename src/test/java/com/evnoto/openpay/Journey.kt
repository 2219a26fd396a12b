package com.evnoto.openpay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app from its launcher (or from [screen], an activity opened with the intent the app builds) as a user
 * would: follows each activity started, types and taps by view id.
 */
class Journey(var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()) {
    /** The last activity the app asked for, followed or (a screen not in the build) not. */
    var started: Intent? = null

    /** Lets the app's calls answer, then follows the activity the current one started. */
    fun settle() {
        repeat(10) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(screen).nextStartedActivity?.let { intent ->
            started = intent
            val type = runCatching { Class.forName(intent.component!!.className) }.getOrNull()?.asSubclass(Activity::class.java) ?: return
            screen = Robolectric.buildActivity(type, intent).setup().get()
            settle()
        }
    }

    /** Settles until [done] holds (a step of several calls may take a while), for at most about ten seconds. */
    fun settleUntil(done: () -> Boolean) {
        repeat(20) { if (done()) return else settle() }
    }

    fun view(id: String): View = screen.findViewById(screen.resources.getIdentifier(id, "id", screen.packageName))

    fun type(id: String, text: String) {
        val view = view(id)
        ((view as? TextInputLayout)?.editText ?: view as TextView).setText(text)
    }

    fun tap(id: String) {
        view(id).performClick()
        settle()
    }
}
