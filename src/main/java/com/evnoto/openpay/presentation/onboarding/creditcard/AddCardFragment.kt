/*
 * Runs the card-details step of the add-card flow, keeping its input in a CreditCardFormViewModel
 * scoped to the host activity so later steps read the same form. The required mode argument is
 * copied into that view model before anything else, and the continue button moves on to the
 * billing address destination. Text watchers format the card number and expiry fields as the user
 * types, and a touch listener on the card number field is given this fragment. A card-scan result
 * arriving with request code 1 fills the card number input.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import app.cardentry.CardNumberSpacingWatcher
import app.cardentry.CardScanTouchListener
import app.cardentry.CreditCardFormViewModel
import app.cardentry.ExpiryDateSlashWatcher
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.BaseBinding as FragmentAddCardBinding
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.android.synthetic.main.fragment_add_card.*
import logging.Logger2
import navigation.navTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics2.ForterTracker

class AddCardFragment : BaseFragment() {
    /**
     * sharedViewModel binds to the activity's scope, so the billing address step and this fragment
     * share one form state that outlives this fragment's view.
     */
    private val addCardViewModel by sharedViewModel<CreditCardFormViewModel>()
    private val paymentHandler by sharedViewModel<ForterTracker>()
    /**
     * Held as fields and attached again in each onViewCreated, so a recreated view gets the same
     * watcher instances.
     */
    private val expiryDateFormatter = ExpiryDateSlashWatcher()
    private val cardNumberFormatter = CardNumberSpacingWatcher()

    /**
     * Only these static labels and controls are unmasked, so the card number and expiry fields
     * stay masked in session recordings.
     */
    override fun unmaskViews() {
        arrayOf<View>(
            title, subTitle, visaIcon, mastercardIcon, textViewSecureDescription,
            makeDefault, makeDefaultLabel, textViewDisclaimer, continueButton,
        ).forEach { FS.addClass(it, "fs-unmask") }
    }

    @Suppress("MaxLineLength")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            // Any other request code is ignored.
            1 -> {
                // Tracking runs before the scan check, so it fires even when the scan gave no
                // result.
                paymentHandler.track(requireActivity(), this@AddCardFragment)
                // A null intent or one without the scan extra, for example after the scan was
                // cancelled, only logs a warning and leaves the input as it was.
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                    // A null parcel writes null into the card number input.
                    addCardViewModel.cardNumberInput.input.setValue(scanResult?.cardNumber)
                } else {
                    Logger2.w("Scan photo failed")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil
            .inflate<FragmentAddCardBinding>(inflater, R.layout.fragment_add_card, container, false)
            .apply {
                viewModel = addCardViewModel
                // Using the view's lifecycle rather than the fragment's stops the LiveData
                // bindings when the view is destroyed, even though the shared view model lives on.
                lifecycleOwner = viewLifecycleOwner
            }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null and the IllegalArgumentException below; a value of another
        // type fails the cast with ClassCastException instead.
        val mode = arguments?.getSerializable("mode_key") as BaseAddCardViewModel.Mode?
        if (mode == null) {
            throw IllegalArgumentException("mode should be passed as argument with key mode_key")
        } else {
            addCardViewModel.mode.setValue(mode)
        }

        continueButton.setOnClickListener(R.id.billing_address.navTo())

        // Apply mask by attach a TextWatcher
        cardNumberText.addTextChangedListener(cardNumberFormatter)
        expiryDateText.addTextChangedListener(expiryDateFormatter)
        cardNumberText.setOnTouchListener(CardScanTouchListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
