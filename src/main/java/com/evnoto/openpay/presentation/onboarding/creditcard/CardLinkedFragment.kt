/*
 * Shows the card-linked confirmation and decides where the flow goes next, using the mode of the
 * activity-shared CreditCardFormViewModel. On creation it hides the activity toolbar, logs the
 * add-payment-card analytics event and sends a sign-up-flow event. It marks the activity result as
 * OK. It then shows the toolbar again only when mode is ANOTHER. The continue button finishes the
 * activity for ANOTHER; otherwise it navigates to openCongratsFragment.
 */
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
import base.BaseFragment
import kotlinx.android.synthetic.main.fragment_card_linked.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Activity
import androidx.navigation.findNavController
import app.presentation.profile.ProfileDetailsViewModel

class CardLinkedFragment : BaseFragment() {

    private val viewModel: CreditCardFormViewModel by sharedViewModel()

    private val rewardsViewModel: ProfileDetailsViewModel by viewModel()

    private val analytics: AnalyticsViewModel by viewModel()

    private val eventBus: EventHandler by inject()

    override fun unmaskViews() {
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

        // The toolbar is hidden first so it stays hidden until mode is observed. The observer
        // below shows it only for ANOTHER.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        analytics.logEvent(requireActivity(), AnalyticsEventType.ONBOARDING_ADD_PAYMENT_CARD)
        eventBus.track(SignUpFlowEvent(0))

        // mode comes from the shared view model, which set it from the cached profile, so the
        // value here reflects whether a card was already linked.
        viewModel.mode.observe(viewLifecycleOwner) { mode ->
            requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility =
                if (mode == BaseAddCardViewModel.Mode.ANOTHER) View.VISIBLE else View.GONE
        }

        // the card is on the account: the caller (CardsActivity) reloads its cards; another card ends here, the first
        // goes on to the congratulations
        requireActivity().setResult(Activity.RESULT_OK)
        continueButton.setOnClickListener {
            // A mode of FIRST or an unset mode both go on to openCongratsFragment.
            if (viewModel.mode.value == BaseAddCardViewModel.Mode.ANOTHER) requireActivity().finish()
            else view.findNavController().navigate(R.id.openCongratsFragment)
        }
    }
}
