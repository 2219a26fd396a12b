package com.evnoto.openpay.presentation.onboarding.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.analytics2.AnalyticsEventType
import app.analytics2.AnalyticsViewModel
import app.analytics2.SignUpFlowEvent
import app.cardentry.CreditCardFormViewModel
import com.fullstory.FS
import com.evnoto.openpay.R
import analytics.EventHandler
import fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_card_linked.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.profile.ProfileDetailsViewModel

class CardLinkedFragment : BaseFragment() {

    private val viewModel: CreditCardFormViewModel by viewModel()

    private val rewardsViewModel: ProfileDetailsViewModel by viewModel()

    private val analytics: AnalyticsViewModel by viewModel()

    private val eventBus: EventHandler by inject()

    override fun applyFullStoryMasks() {
        val viewList = arrayOf<View>(
            layoutCardLinkedRoot
        )
        for (view in viewList) {
            FS.addClass(view, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_card_linked, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        analytics.logEvent(requireActivity(), AnalyticsEventType.ONBOARDING_ADD_PAYMENT_CARD)
        eventBus.track(SignUpFlowEvent(0))

        viewModel.mode.observe(viewLifecycleOwner) { mode ->
            requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility =
                if (mode == BaseAddCardViewModel.Mode.ANOTHER) View.VISIBLE else View.GONE
        }
    }
}
