/*
 * Hosts the preapproval flow and picks its first fragment from an optional UserDashboard extra. A
 * user who is not enrolled, or whose account status is hardship or locked, gets HardshipFragment
 * with the step indicator hidden; everyone else gets PreapprovalIntroFragment with a five-step
 * indicator. The fragments then move the indicator through the StateListener callbacks, and
 * indicatorEnabled keeps it from showing in the hardship case. IntentBuilder makes the launching
 * intent, and binding must first be touched inside onCreate.
 */
package com.evnoto.openpay.presentation.preapproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.databinding.ActivityCommonBinding
import app.lodging.UserDashboard
import app.payment2.AccountStatus
import navigation.removeStacked
import ui.setupToolbar
import preapproval.HardshipFragment
import preapproval.PreapprovalIntroFragment
import ui.listeners.StateListener
import com.evnoto.openpay.R

class PreapprovalActivity : AppCompatActivity(), StateListener {

    /**
     * The first access must happen while the lifecycle is still INITIALIZED, which is the case
     * inside onCreate, so the content view is set there; touching it later fails the require with
     * IllegalArgumentException.
     */
    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityCommonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Cleared only on the hardship path, so later onFlagChanged(true) calls cannot bring the
     * indicator back.
     */
    private var indicatorEnabled = true

    override fun onIntChanged(value: Int) {
        binding.flowIndicator.setPosition(value)
    }

    override fun onFlagChanged(value: Boolean) {
        binding.flowIndicator.visibility = if (value && indicatorEnabled) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userDashboard = intent.getParcelableExtra<UserDashboard>(USER_DASHBOARD)
        // A missing dashboard or status code falls back to UNKNOWN, so a launch with no extra goes
        // to the intro path.
        val accountStatus = userDashboard?.accountStatusCode?.let { statusCode ->
            AccountStatus.fromStatus(statusCode)
        } ?: AccountStatus.UNKNOWN

        when {
            // isEnrolled is compared with false so that a null value does not count as unenrolled;
            // isEnrolled null with a normal status therefore still shows the intro.
            userDashboard != null &&
                (userDashboard.isEnrolled == false || accountStatus.isHardship || accountStatus.isLocked) -> {
                indicatorEnabled = false
                // Hardship is a single screen, so the indicator is given one step and taken out of
                // the layout.
                binding.flowIndicator.apply {
                    total = 1
                    visibility = View.GONE
                }
                removeStacked(savedInstanceState) {
                    HardshipFragment().apply {
                        // The fragment gets the same dashboard, stored under the same key the
                        // intent uses.
                        arguments = bundleOf(USER_DASHBOARD to userDashboard)
                    }
                }
            }
            else -> {
                // The intro flow runs over five indicator steps, which onIntChanged positions.
                binding.flowIndicator.total = 5
                removeStacked(savedInstanceState) {
                    PreapprovalIntroFragment()
                }
            }
        }

        setupToolbar(binding.toolbar, R.string.cd_toolbar_navigation_back)
    }

    companion object {
        private const val USER_DASHBOARD = "userDashboard"
    }

    object IntentBuilder {
        fun createIntent(context: Context, userDashboard: UserDashboard?): Intent {
            return Intent(context, PreapprovalActivity::class.java).apply {
                // The extra is added only when a dashboard is given, and onCreate reads its
                // absence as null.
                userDashboard?.let { putExtra(USER_DASHBOARD, userDashboard) }
            }
        }
    }
}
