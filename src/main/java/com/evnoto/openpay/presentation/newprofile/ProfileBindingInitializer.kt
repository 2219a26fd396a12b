/*
 * Creates a view binding on demand and makes its root the activity's content view. It refuses to
 * run unless the activity lifecycle is still INITIALIZED.
 */
package com.evnoto.openpay.presentation.newprofile

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

internal class ProfileBindingInitializer<T : ViewBinding>(
    private val activity: ComponentActivity,
    private val inflater: (LayoutInflater) -> T
) : () -> T {

    override fun invoke(): T {
        with(activity.lifecycle) {
            // The lifecycle leaves INITIALIZED once onCreate returns, so a first access from
            // onStart or later throws IllegalArgumentException.
            require(currentState == Lifecycle.State.INITIALIZED) {
                "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
            }
        }

        return inflater(activity.layoutInflater).apply {
            activity.setContentView(root)
        }
    }

}
