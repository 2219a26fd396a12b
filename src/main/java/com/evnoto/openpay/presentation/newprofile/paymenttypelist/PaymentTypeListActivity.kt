/*
 * Shows the user's payment types in a list fed by the view model's state. It reloads them on every
 * resume and keeps the list's scroll position when a new list arrives. Navigation events from the
 * view model reach two launchers attached in onCreate: one for the add-payment-type result
 * contract and one that opens the details screen for a saved card. The result launcher is created
 * in onCreate because AndroidX allows registerForActivityResult only before the activity is
 * started.
 */
package com.evnoto.openpay.presentation.newprofile.paymenttypelist

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import ui.setupToolbar
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ActivityProfilePaymentTypeListBinding
import adapter.DividerItemDecoration
import app.account3.CardSummary
import app.navigation.ActivityLauncher
import app.onboarding3.NavigationEvent
import app.paymenttype.PaymentTypeArgs
import com.evnoto.openpay.presentation.paymenttype.details.PaymentTypeDetailsActivity
import livedata.trackObserver
import navigation.NavDestination
import navigation.optInRestore
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import region.ViewModel as PaymentType
import app.paymenttype.PaymentTypeAdapter
import viewmodel.PaymentTypeListViewModel

class PaymentTypeListActivity : AppCompatActivity() {
    private val viewModel: PaymentTypeListViewModel by viewModel()
    /**
     * The first access inflates the layout and sets it as the content view; that happens at the
     * toolbar setup in onCreate.
     */
    private val binding by lazy { ActivityProfilePaymentTypeListBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    // Scroll position kept across list updates
    private var savedLayoutState: Parcelable? = null
    private lateinit var addPaymentTypeResultLauncher: PaymentTypeAddLauncher
    private val adapter = PaymentTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPaymentTypeResultLauncher = registerPaymentTypeAddLauncher()
        setupToolbar(binding.toolbar, null)
        optInRestore(this, savedInstanceState, viewModel.navigation)
            .listeners.run {
                add(addPaymentTypeResultLauncher)
                add(paymentTypeDetailsLauncher)
            }

        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this@PaymentTypeListActivity,
                    R.drawable.divider
                )
            )
            // With no item animator, rows change without animation when a new list is submitted.
            itemAnimator = null
            adapter = this@PaymentTypeListActivity.adapter
        }
        val paymentTypes = viewModel.state
        val observer = Observer<List<PaymentType>> { list ->
            savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
            adapter.submitList(list) {
                savedLayoutState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
            }
        }
        paymentTypes.observe(this, observer)
        paymentTypes.trackObserver(observer)
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate fetches the list again each time the activity
        // returns to the foreground, including after the add flow or the details screen closes.
        viewModel.loadPaymentTypes()
    }

    private fun registerPaymentTypeAddLauncher() =
        PaymentTypeAddLauncher(
            registerForActivityResult(PaymentTypeAddContract) { }
        )

    // a saved card's row opens its details
    private val paymentTypeDetailsLauncher = object : ActivityLauncher {
        override fun launch(destination: NavDestination): Boolean {
            // Anything other than a NavigationEvent carrying a CardSummary returns false and
            // starts nothing; a match passes the card to the details screen under the
            // "paymentTypeDescriber" extra.
            val card = (destination as? NavigationEvent)?.payload as? CardSummary ?: return false
            startActivity(Intent(this@PaymentTypeListActivity, PaymentTypeDetailsActivity::class.java)
                .putExtra("paymentTypeDescriber", PaymentTypeArgs(card)))
            return true
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
