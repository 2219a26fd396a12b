/*
 * Hosts the onboarding address step and opens either a loading fragment for edits or a
 * verification fragment for adding a current address. The lazy binding inflates a shared layout
 * and sets it as the content view on first use in onCreate. The StateListener callbacks then set
 * the position and visibility of its flow indicator.
 */
package com.evnoto.openpay.presentation.newonboarding.address

import app.address2.AddressEditType
import onboarding2.AddressLoadingFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.databinding.ActivityCommonBinding
import extensions.setupFragment
import ui.listeners.StateListener
import app.address.AddressVerificationFragment
import ui.setupToolbar

class OnboardingCaptureAddressActivity : AppCompatActivity(), StateListener {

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
        // False makes the indicator INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        binding.flowIndicator.visibility = if (v) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, which selects the add-current-address fragment below.
        val editFlow = intent.getBooleanExtra("isEditing", false)
        binding.flowIndicator.total = 2
        setupToolbar(binding.toolbar, null)
        setupFragment(savedInstanceState) {
            if (editFlow) {
                AddressLoadingFragment()
            } else {
                AddressVerificationFragment.factory.newInstance(AddressEditType.ONBOARDING_ADD_CURRENT_ADDRESS)
            }
        }
    }

    /**
     * The toolbar up arrow goes through normal back handling and reports the event as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
