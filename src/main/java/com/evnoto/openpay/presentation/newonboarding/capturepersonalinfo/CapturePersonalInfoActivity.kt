/*
 * Hosts the personal-info capture fragment under a shared toolbar and a step indicator with two
 * steps, and listens for state changes so that integer updates move the indicator and flag updates
 * show or hide it.
 */
package com.evnoto.openpay.presentation.newonboarding.capturepersonalinfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import app.databinding.ActivityCommonBinding
import com.evnoto.openpay.presentation.utils.activityBinding
import extensions.setupFragment
import ui.listeners.StateListener
import app.obdaren.CapturePersonalInfoFragment
import ui.setupToolbar

class CapturePersonalInfoActivity : AppCompatActivity(), StateListener {

    private val binding by activityBinding(ActivityCommonBinding::inflate)

    /**
     * Relays the step position reported through StateListener straight to the indicator.
     */
    override fun onIntChanged(value: Int) {
        binding.flowIndicator.setPosition(value)
    }

    override fun onFlagChanged(value: Boolean) {
        // Hidden indicator keeps its layout space
        binding.flowIndicator.isInvisible = !value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar, null)
        setupFragment(savedInstanceState) { CapturePersonalInfoFragment() }

        // Two steps in this flow, set after the fragment is created.
        binding.flowIndicator.total = 2
    }
}
