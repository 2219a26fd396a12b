/*
 * Runs the lock screen: the lock view model's loading flag and error events drive an error display
 * and a logout button. Retry recreates the activity to rerun the whole setup, and logout is handed
 * to the view model.
 */
package com.evnoto.openpay.presentation.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.lock.LockViewModel
import app.timeout.reauth.ReAuthenticationDelegation
import com.evnoto.openpay.databinding.ActivityLockBinding
import com.evnoto.openpay.presentation.utils.observeN
import com.evnoto.openpay.presentation.widget.ErrorDisplay
import screen.setupScreen as bindSubscriptions
import errors.toCounters
import org.koin.android.ext.android.inject
import errors.AddressDetailsState

class LockActivity : AppCompatActivity() {

    object LockBindingInflater : (LayoutInflater) -> ActivityLockBinding {
        override fun invoke(inflater: LayoutInflater): ActivityLockBinding {
            return ActivityLockBinding.inflate(inflater)
        }
    }

    private val lockViewModel by inject<LockViewModel>()
    /**
     * The first access inflates the layout and sets it as the content view. It must therefore
     * happen in onCreate while the lifecycle is still INITIALIZED; a later first access fails the
     * require instead of setting the content too late.
     */
    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        LockBindingInflater(layoutInflater).also { setContentView(it.root) }
    }
    private val sessionManager by inject<ReAuthenticationDelegation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindSubscriptions(savedInstanceState, lockViewModel.subscriptions)
        sessionManager attachTo findViewById(android.R.id.content)

        lockViewModel.subscribeLogout()
        lockViewModel.isLoading.observeN<Boolean>(this) {
            // Only a true value acts, clearing any shown error and hiding logout while work runs;
            // false leaves the last state in place.
            if (it) {
                binding.errorDisplay.state = ErrorDisplay.ErrorState.IdleState
                binding.buttonLogout.visibility = View.INVISIBLE
            }
        }

        lockViewModel.events.observeN<AddressDetailsState>(this) {
            // Each error event switches the display to its failed state with counters derived from
            // the event and offers logout as a way out.
            binding.errorDisplay.state = ErrorDisplay.ErrorState.Failed(it.toCounters())
            binding.buttonLogout.visibility = View.VISIBLE
        }
        binding.errorDisplay.buttonRetry.setOnClickListener { recreate() }
        binding.buttonLogout.setOnClickListener { lockViewModel.logout(this) }
    }
}
