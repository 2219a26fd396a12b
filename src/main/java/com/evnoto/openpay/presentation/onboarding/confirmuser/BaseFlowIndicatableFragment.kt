package com.evnoto.openpay.presentation.onboarding.confirmuser

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.confirmuser.FlowIndicatorState
import ui.listeners.StateListener

/** Passes the indicator's position and visibility to the host activity once the view lifecycle is created. */
fun Fragment.bindFlowIndicator(indicator: FlowIndicatorState) {
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                (activity as? StateListener)?.apply {
                    onIntChanged(indicator.position)
                    onFlagChanged(indicator.visibility)
                }
            }
        },
    )
}
