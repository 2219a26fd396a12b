package flow

import android.os.Bundle
import android.view.View
import app.ui.confirmuser.FlowIndicatorState
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator

/** Base of a flow's step: where it sits on the host's flow indicator, and whether that shows. */
abstract class BaseFragment : base.BaseFragment() {

    open val isFlowIndicatorVisible: Boolean = false

    open val flowPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlowIndicator(object : FlowIndicatorState {
            override val position: Int = flowPosition
            override val visibility: Boolean = isFlowIndicatorVisible
        })
    }
}
