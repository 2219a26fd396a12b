/*
 * Hosts the add-payment-type flow. Callers build the intent through IntentFactory, which stores an
 * AddPaymentTypeFlowType under the flow-type key. onCreate can set FLAG_SECURE, sets up the
 * toolbar through a lazily inflated binding that also sets the content view, and passes the flow
 * type to a LinkBankCardFragment as its arguments.
 */
package com.evnoto.openpay.presentation.paymenttype.add

import app.payment.billing.LinkBankCardFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.databinding.ActivityCommonBinding
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType
import extensions.setupFragment
import ui.setupToolbar
import org.koin.android.ext.android.inject
import app.config2.FeatureAuthority

class PaymentTypeAddActivity : AppCompatActivity() {

    /**
     * The flow type is read back with getSerializableExtra, so it has to travel as a Serializable
     * extra.
     */
    internal object IntentFactory {
        fun createIntent(context: Context, flowType: AddPaymentTypeFlowType) =
            Intent(context, PaymentTypeAddActivity::class.java)
                .putExtra(ADD_PAYMENT_TYPE_FLOW_TYPE, flowType)
    }

    // The content view is set when the binding is first accessed, which has to happen in onCreate
    private val binding: ActivityCommonBinding by lazy {
        // The state stays INITIALIZED until onCreate returns, so a first access anywhere else
        // throws IllegalArgumentException.
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        ActivityCommonBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val featureFlags: FeatureAuthority by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (featureFlags.isSecureScreenEnabled()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        setupToolbar(binding.toolbar, null)
        setupFragment(savedInstanceState) {
            // A missing extra makes this cast throw, so the intent must come from IntentFactory.
            val addPaymentTypeFlowType: AddPaymentTypeFlowType =
                intent.getSerializableExtra(ADD_PAYMENT_TYPE_FLOW_TYPE) as AddPaymentTypeFlowType

            LinkBankCardFragment().apply {
                // The same key is reused, so the fragment reads its flow type under the name the
                // activity received.
                arguments = bundleOf(ADD_PAYMENT_TYPE_FLOW_TYPE to addPaymentTypeFlowType)
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val ADD_PAYMENT_TYPE_FLOW_TYPE = "add_payment_type_flow_type"
    }
}
