package com.evnoto.openpay.presentation.newprofile.paymenttypelist

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import appbar.setupToolbar
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityProfilePaymentTypeListBinding
import adapter.DividerItemDecoration
import navigation.optInRestore
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import paymenttype.PaymentType
import app.paymenttype.PaymentTypeAdapter
import viewmodel.PaymentTypeListViewModel

class PaymentTypeListActivity : AppCompatActivity() {
    private val viewModel: PaymentTypeListViewModel by viewModel()
    private val binding by viewBinding(ActivityProfilePaymentTypeListBinding::inflate)

    // Scroll position kept across list updates
    private var savedLayoutState: Parcelable? = null
    private lateinit var addPaymentTypeResultLauncher: PaymentTypeAddLauncher
    private val adapter = PaymentTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPaymentTypeResultLauncher = registerPaymentTypeAddLauncher()
        setupToolbar(this, binding.toolbar, null)
        optInRestore(this, savedInstanceState, viewModel.navigation)
            .listeners.add(addPaymentTypeResultLauncher)

        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this@PaymentTypeListActivity,
                    R.drawable.divider
                )
            )
            itemAnimator = null
            adapter = this@PaymentTypeListActivity.adapter
        }
        val paymentTypes = viewModel.repository.state
        val observer = Observer<List<PaymentType>> { list ->
            savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
            adapter.submitList(list) {
                savedLayoutState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
            }
        }
        paymentTypes.observe(this, observer)
        trackObserver(paymentTypes, observer)
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadPaymentTypes()
    }

    private fun registerPaymentTypeAddLauncher() =
        PaymentTypeAddLauncher(
            registerForActivityResult(PaymentTypeAddContract) { }
        )

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
