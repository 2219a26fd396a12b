/*
 * Shows the amount-entry screen for one merchant and sends a valid amount on to the next step. The
 * Merchant comes from the fragment arguments and is passed to the Koin-built view model. After the
 * view is created, navigation events from the view model go through ResultObserver, which hides
 * the keyboard and then hands them to NavigationHelper. The amount field is bound to the input
 * layout, and the view model's Boolean LiveData toggles the continue button. Clicking continue
 * navigates only when the field reports itself valid.
 */
package preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPreapprovalEnterAmountBinding
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import base.BaseFragment
import app.ui.confirmuser.FlowIndicatorState
import utils.ActivityUtils
import java.math.BigDecimal
import app.account3.Merchant
import navigation.ActionListener
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class EnterAmountFragment : BaseFragment() {

	private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalEnterAmountBinding::inflate)
	internal val binding by bindingDelegate

	private val navigationHandler = NavigationHelper()

	private val viewModel: EnterAmountViewModel by viewModel {
		// requireArguments throws if the fragment was created without arguments, so the caller
		// must supply a Merchant under "merchant".
		parametersOf(requireArguments().getParcelable<Merchant>("merchant"))
	}

	/**
	 * Tags the root view with the "fs-unmask" class so FullStory records it.
	 */
	override fun unmaskViews() {
		val views = arrayOf<View>(binding.root)
		for (view in views) {
			FS.addClass(view, "fs-unmask")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		bindingDelegate.createView(this, inflater, container)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindFlowIndicator(FlowIndicatorConfig())

		// The helper is attached before the event observer is registered, because ResultObserver
		// forwards every destination to it.
		navigationHandler.attach(this)
		val navigator = viewModel.state.events
		val resultObserver = ResultObserver(navigationHandler, this)
		navigator.observe(viewLifecycleOwner, resultObserver)

		binding.description.text = getString(R.string.preapprovals_choose_spend_subtitle, viewModel.merchantName)

		viewModel.amountInput.bind(viewLifecycleOwner, binding.textInputLayoutAmount)

		val continueEnabled = viewModel.errorMessage
		val continueButtonObserver = ContinueButtonObserver(this)
		continueEnabled.observe(viewLifecycleOwner, continueButtonObserver)
		// ClickListener's last case: a valid amount goes on to the confirmation
		binding.continueButton.setOnClickListener {
			if (viewModel.amountInput.isValid()) {
				// BigDecimal(String) parses the raw text exactly, so "12.50" keeps scale 2 instead
				// of being rounded through a double.
				viewModel.state.navigate(PreapprovalAmountNavigation(viewModel.merchant, BigDecimal(viewModel.amountInput.value.value!!)))
			}
		}
		// Posted, so the relayout runs after the current view setup has finished.
		binding.root.post { binding.root.requestLayout() }
	}


	companion object {
		/**
		 * Fixed indicator state given to bindFlowIndicator: visible, at position 3.
		 */
		private class FlowIndicatorConfig : FlowIndicatorState {
			override val position = 3
			override val visibility = true
		}

		private class ResultObserver(private val listener: ActionListener, private val fragment: EnterAmountFragment) : androidx.lifecycle.Observer<NavDestination> {
			override fun onChanged(value: NavDestination) {
				// If the fragment is detached, context is null and only the keyboard hiding is
				// skipped. The destination is still forwarded.
				fragment.context?.let { ActivityUtils.hideKeyboard(it, fragment.binding.root) }
				listener.onNavigate(value)
			}
		}
	}
}
