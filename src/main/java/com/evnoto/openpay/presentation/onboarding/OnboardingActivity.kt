/*
 * Hosts the onboarding navigation graph in its container, ties the toolbar to navigation, and
 * updates a flow indicator from StateListener callbacks.
 */
package com.evnoto.openpay.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityOnboardingBinding
import com.evnoto.openpay.presentation.utils.activityBinding as viewBinding
import ui.listeners.StateListener
import toolbar.setupWithNavigation

class OnboardingActivity : AppCompatActivity(), StateListener {
    private val binding by viewBinding(ActivityOnboardingBinding::inflate)
    private val navController: NavController by lazy {
        findNavController(R.id.container)
    }

    override fun onBackPressed() {
        // Back is ignored on the password-updated screen, and because up navigation calls
        // onBackPressed, the toolbar's up button does nothing there either.
        if (navController.currentDestination?.id != R.id.password_has_been_updated_fragment) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWithNavigation(this, binding.toolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onIntChanged(value: Int) {
        binding.flowIndicator.setPosition(value)
    }

    override fun onFlagChanged(value: Boolean) {
        // INVISIBLE rather than GONE hides the indicator but keeps its space, so the layout below
        // it does not shift.
        binding.flowIndicator.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
