/*
 * Hosts the onboarding walkthrough. onCreate reads the lazy binding, which inflates the layout and
 * installs it as the content view, and then passes the saved state and a WalkthroughFragment
 * factory to applyToContentView.
 */
package com.evnoto.openpay.presentation.newonboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import databinding.ActivityNewOnBoardingBinding
import extensions.applyToContentView
import viewbinding.ActivityBinder
import walkthrough.carousel.WalkthroughFragment

class NewOnBoardingActivity : AppCompatActivity() {

    private val binding by lazy {
        // The first access must happen while the lifecycle is still INITIALIZED, or require throws
        // IllegalArgumentException; after that the cached binding is reused.
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        val inflated = ActivityBinder.inflateBinding(
            this,
            "layoutInflater",
            ActivityNewOnBoardingBinding::inflate
        ) as ActivityNewOnBoardingBinding
        setContentView(inflated.root)
        inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the binding inflates it and sets the content view
        binding
        applyToContentView(savedInstanceState) { WalkthroughFragment() }
    }
}
