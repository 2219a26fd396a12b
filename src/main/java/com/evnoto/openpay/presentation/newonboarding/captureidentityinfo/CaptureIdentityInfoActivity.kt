/*
 * Hosts the onboarding identity-capture step and picks its first fragment from the build-time
 * region, with AU, US and UK each mapped to a different fragment. As in the address step, the lazy
 * binding inflates the shared layout and sets the content view on first access in onCreate, and
 * the StateListener callbacks move or hide the flow indicator. The toolbar navigation click is
 * overridden so that a visible failed-identity-check screen closes the activity instead of going
 * back.
 */
package com.evnoto.openpay.presentation.newonboarding.captureidentityinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.evnoto.openpay.BuildConfig
import app.config2.Region
import app.databinding.ActivityCommonBinding
import extensions.setupFragment
import identitycheck.FailedIdentityCheckFragment
import app.identity.ConfirmYourIdentityFragment
import app.identity.capture.CaptureIdentityInfoFragment
import ui.listeners.StateListener
import app.presentation.socialsecurity.SocialSecurityInfoFragment
import ui.setupToolbar

class CaptureIdentityInfoActivity : AppCompatActivity(), StateListener {

    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        val inflated = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    override fun onIntChanged(v: Int) {
        binding.flowIndicator.setPosition(v)
    }

    override fun onFlagChanged(v: Boolean) {
        binding.flowIndicator.visibility = if (v) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar, null)
        // ClickListener case 9: the failed check shown, the step closes; else back
        binding.toolbar.setNavigationOnClickListener {
            if (supportFragmentManager.fragments.any { it is FailedIdentityCheckFragment && it.isVisible }) finish() else onBackPressed()
        }

        setupFragment(savedInstanceState) {
            // Because this when is used as an expression, it must be exhaustive, so any new Region
            // value needs a branch here.
            when (BuildConfig.APP_REGION) {
                Region.AU -> CaptureIdentityInfoFragment()
                Region.US -> SocialSecurityInfoFragment()
                Region.UK -> ConfirmYourIdentityFragment.newInstance()
            }
        }
        binding.flowIndicator.total = 2
    }
}
