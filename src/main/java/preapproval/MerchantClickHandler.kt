/*
 * Click lambda for merchant rows. It launches MerchantClickCoroutine in the view model's scope
 * with MerchantClickExceptionHandler, then hides the soft keyboard without waiting for the
 * merchant load.
 */
package preapproval

import merchant.MerchantSummaryUIO as MerchantSummary
import androidx.lifecycle.viewModelScope
import utils.ActivityUtils
import kotlinx.coroutines.launch

class MerchantClickHandler(private val fragment: ManualAddressFragment) : (MerchantSummary) -> Unit {
    override fun invoke(merchant: MerchantSummary) {
        val viewModel: PreapprovalFindMerchantViewModel = fragment.viewModel

        viewModel.viewModelScope.launch(MerchantClickExceptionHandler(viewModel)) {
            MerchantClickCoroutine(viewModel, merchant)(this)
        }

        //hide the soft keyboard
        fragment.context?.let {
            ActivityUtils.hideKeyboard(it, fragment.binding.root)
        }
    }
}
