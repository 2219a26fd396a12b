package com.evnoto.openpay.presentation.profile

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

    private val viewModel: SetDefaultCardViewModel by viewModel()

    lateinit var binding: PaymentFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_details)
        binding.summaryViewModel = viewModel
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        val paymentCard: PaymentCard? = intent.getParcelableExtra("card")
        val customerCardId = intent.getLongExtra("customer_card_id", 0L)
        binding.formViewModel = paymentCard

        viewModel.cardState.observe(this, CardDetailsResultObserver(this, customerCardId))

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.submitButton.isClickable = isChecked
        }
        binding.submitButton.setOnClickListener(CardDetailsDeleteClickListener(this, customerCardId))
        arrayOf(binding.title, binding.isDefaultContainer).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
