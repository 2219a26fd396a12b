/*
 * Shows a static preapproval information screen whose toolbar carries a close icon that finishes
 * the activity. Like the other screens, it inflates its binding lazily and sets it as the content
 * view, so that binding must first be touched in onCreate.
 */
package com.evnoto.openpay.presentation.preapproval

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.evnoto.openpay.databinding.FragmentPreApprovalInfoBinding
import com.evnoto.openpay.R
import ui.setupToolbar

class PreapprovalInfoActivity: AppCompatActivity() {

    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        FragmentPreApprovalInfoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)

        // These calls come after setupToolbar, so this icon and the finish listener are the ones
        // in effect.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_20)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
