package com.evnoto.openpay.presentation.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.evnoto.openpay.presentation.onboarding.web.InternalBrowserActivity

/** The in-app browser, as the about screen opens it ([StartScope.putTitle], [StartScope.putUrl]: its InternalBrowserArgs). */
typealias Url = InternalBrowserActivity

/** The extras of a screen [start] opens. */
class StartScope(private val context: Context, val intent: Intent) {
    fun putTitle(@StringRes title: Int) {
        intent.putExtra("title", context.getString(title))
    }

    fun putUrl(url: String) {
        intent.putExtra("webUrl", url)
    }
}

/** Opens the screen [T], its extras put by [extras]. */
inline fun <reified T : Activity> Activity.start(extras: StartScope.() -> Unit = {}) =
    startActivity(Intent(this, T::class.java).also { StartScope(this, it).extras() })
