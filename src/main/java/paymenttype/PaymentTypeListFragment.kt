/*
 * Shows the payment types of a selection as a list with an autopay switch and tag, backed by a
 * PaymentTypeListViewModel built from the paymentTypeSelection argument. onCreate registers the
 * add-payment-type launcher, and onViewCreated then adds it to the navigation interceptor's result
 * handlers, so onCreate must run first. The list observes the presenter's summaries and restores
 * the scroll position after each submitted list is applied. The switch and tag observe the autopay
 * state, and a customer tap is first routed to the presenter's toggle callback.
 */
package paymenttype

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import adapter.DividerItemDecoration
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import app.payment.selection.PaymentTypeSelection
import app.paymenttype.PaymentTypeAdapter
import ui.autopayTagBackgroundColor
import ui.autopayTagText
import ui.autopayTagTextColor
import base.BaseFragment
import bindings.liveDataFrom
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPlanSummaryPaymentTypeListBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.widget.InterceptingSwitchMaterial
import livedata.trackObserver
import navigation.interceptNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import region.ViewModel as PaymentTypeListItem

class PaymentTypeListFragment : BaseFragment() {
    companion object

    private val bindingDelegate =
        ViewBindingDelegate(FragmentPlanSummaryPaymentTypeListBinding::inflate)
    private val binding: FragmentPlanSummaryPaymentTypeListBinding by bindingDelegate

    /**
     * The selection must be in the arguments under paymentTypeSelection; requireArguments throws
     * if the fragment has none.
     */
    private val viewModel: PaymentTypeListViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<PaymentTypeSelection>("paymentTypeSelection"))
    }

    private val paymentTypeAdapter = PaymentTypeAdapter()

    /**
     * Layout manager state captured just before each list submission and read back by
     * RestoreScrollRunnable.
     */
    private var listScrollState: Parcelable? = null

    /**
     * Set in onCreate, which always runs before onViewCreated reads it.
     */
    private lateinit var addPaymentTypeResultContract: PaymentTypeAddLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, so registration
        // happens here rather than when the view is created.
        addPaymentTypeResultContract = PaymentTypeAddLauncher(
            // a card added is the one picked
            registerForActivityResult(PaymentTypeAddContract) { card ->
                card?.let { viewModel.selectionPresenter.resultCallback?.invoke(it) }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        interceptNavigation(viewModel.selectionSubject).resultHandlers.add(
            addPaymentTypeResultContract
        )

        viewModel.subscribeToAutopay()

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.drawable.divider
            )
        )

        // Item animations are off, so list updates appear without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = paymentTypeAdapter

        val summaries = viewModel.selectionPresenter.summaries()
        val summariesObserver = object :
            Observer<List<PaymentTypeListItem>> {
            override fun onChanged(t: List<PaymentTypeListItem>?) {
                // The position is captured before submitList so it can be put back once the list
                // is committed; submitList runs RestoreScrollRunnable only after the new list has
                // been applied.
                listScrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()

                paymentTypeAdapter.submitList(
                    t,
                    RestoreScrollRunnable()
                )
            }
        }
        summaries.observe(viewLifecycleOwner, summariesObserver)
        summaries.trackObserver(summariesObserver)

        val autopayEnabledData = liveDataFrom(viewModel.autopayEnabledLiveData)
        val autopayEnabledObserver = object : Observer<Boolean> {
            override fun onChanged(autopayEnabled: Boolean) {
                binding.switchAutopay.isChecked = autopayEnabled

                // Text, text colour and background tint all come from the same flag, so the three
                // change together on each emission.
                binding.textViewAutopayTag.apply {
                    setText(autopayTagText(autopayEnabled))
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            autopayTagTextColor(autopayEnabled),
                            null
                        )
                    )
                    DrawableCompat.setTint(
                        background,
                        ResourcesCompat.getColor(
                            resources,
                            autopayTagBackgroundColor(autopayEnabled),
                            null
                        )
                    )
                }
            }
        }
        autopayEnabledData.observe(viewLifecycleOwner, autopayEnabledObserver)
        autopayEnabledData.trackObserver(autopayEnabledObserver)

        // the switch follows the view model: a change the customer makes goes to it first
        binding.switchAutopay.setCheckedHandler = InterceptingSwitchMaterial.CheckedHandler { checked ->
            if (checked != viewModel.autopayEnabled) viewModel.selectionPresenter.toggleCallback?.invoke(checked)
            // Read after the callback, so it reflects any change the callback made; e.g. autopay
            // off and the customer checks: the callback gets true, and the handler returns false
            // unless autopayEnabled is now true.
            checked == viewModel.autopayEnabled
        }
    }

    override fun unmaskViews() {
        // Tags the root view with the FullStory fs-unmask class so its content is not masked in
        // session capture.
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Inner so it can reach the fragment's binding and saved state; with no saved state the scroll
     * position is left as it is.
     */
    inner class RestoreScrollRunnable : Runnable {
        override fun run() {
            listScrollState?.let {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(
                    it
                )
            }
        }
    }
}
