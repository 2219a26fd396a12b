/*
 * Shows one payment card's details and lets the user make it the default through
 * SetDefaultCardViewModel. obtainIntent packs the card and its customer card id into extras. The
 * card is bound to the layout's formViewModel, and the id is given to both the
 * CardDetailsResultObserver and the submit button's CardDetailsDeleteClickListener. The toggle
 * switch controls the view model's isProcessing and whether the submit button is clickable.
 */
package com.evnoto.openpay.presentation.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.PaymentFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment2.PaymentCard
import app.presentation.profile.CardDetailsDeleteClickListener
import app.presentation.profile.CardDetailsResultObserver
import app.presentation.profile.SetDefaultCardViewModel

class CardDetailsActivity : AppCompatActivity() {

    val viewModel: SetDefaultCardViewModel by viewModel()

    lateinit var binding: PaymentFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_details)
        binding.summaryViewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout, such as isProcessing,
        // update the views as it changes.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // If the "card" extra is absent this is null, and the layout is bound with a null
        // formViewModel.
        val paymentCard: PaymentCard? = intent.getParcelableExtra("card")
        // A missing "customer_card_id" extra falls back to 0L, and that value is passed on to the
        // observer and the click listener.
        val customerCardId = intent.getLongExtra("customer_card_id", 0L)
        binding.formViewModel = paymentCard

        viewModel.cardState.observe(this, CardDetailsResultObserver(this, customerCardId))

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            // the submit button shows once the card is switched to the default (the binding's isProcessing)
            viewModel.isProcessing.value = isChecked
            // Submit is clickable only while the switch is on, so switching it off again also
            // stops clicks.
            binding.submitButton.isClickable = isChecked
        }
        binding.submitButton.setOnClickListener(CardDetailsDeleteClickListener(this, customerCardId))
        // With FullStory, the "fs-unmask" class lets these two views show unmasked in session
        // recordings.
        arrayOf(binding.title, binding.isDefaultContainer).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * The toolbar's up arrow behaves like the back button, and returning true marks the navigation
     * as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /** The details of the customer's card [customerCardId], shown from [card]. */
        fun obtainIntent(context: Context, customerCardId: Long, card: PaymentCard): Intent =
            Intent(context, CardDetailsActivity::class.java).putExtra("customer_card_id", customerCardId).putExtra("card", card)
    }
}
