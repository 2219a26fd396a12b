package com.evnoto.openpay.presentation.onboarding.confirmuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsViewModel
import app.analytics2.ScreenInfoTertiary
import app.analytics2.SignUpScreen
import app.databinding.StateListBinding
import app.payment2.AustralianState
import analytics.EventHandler
import base.BaseConfirmUserFragment
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The older ID check's first licence step: the state that issued the licence (its rules differ by state). */
class ConfirmUserDriversLicenceStateFragment : BaseConfirmUserFragment() {
    private val viewModel: ConfirmUserViewModel by sharedViewModel()
    private val verificationTracker: AnalyticsViewModel by sharedViewModel()
    private val analytics: EventHandler by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<StateListBinding>(inflater, R.layout.fragment_confirm_user_drivers_licence_state, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verificationTracker.trackScreen(requireActivity(), if (viewModel.isStandalone) SignUpScreen.STANDALONE_DVS_LICENCE else SignUpScreen.DRIVERS_LICENSE_STATE)
        analytics.track(if (viewModel.isStandalone) ScreenInfoTertiary(9) else ScreenInfoTertiary(5))
        view.findViewById<RecyclerView>(R.id.stateRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = StateAdapter { state ->
                viewModel.region.value = state
                findNavController().navigate(R.id.openConfirmUserDriversLicenceFragment)
            }
        }
    }

    class StateAdapter(private val onStateClick: (AustralianState) -> Unit) : RecyclerView.Adapter<StateAdapter.Holder>() {
        class Holder(view: View, val onStateClick: (AustralianState) -> Unit) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_drivers_licence_state, parent, false), onStateClick)

        override fun getItemCount() = AustralianState.values().size

        // the merged CardClickListener case 7: a state's tap hands it on
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val state = AustralianState.values()[position]
            (holder.itemView as TextView).setText(state.displayName)
            holder.itemView.setOnClickListener { holder.onStateClick.invoke(state) }
        }
    }
}
