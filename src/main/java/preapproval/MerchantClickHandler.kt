package preapproval

import merchant.MerchantSummary
import app.events.ActivityUtils
import app.events.scopeOf
import kotlinx.coroutines.launch

class MerchantClickHandler(private val fragment: PreapprovalFindMerchantFragment) : (MerchantSummary) -> Unit {
    override fun invoke(merchant: MerchantSummary) {
        val viewModel: PreapprovalFindMerchantViewModel = fragment.viewModel

        viewModel.scopeOf().launch(MerchantClickExceptionHandler(viewModel)) {
            MerchantClickCoroutine(viewModel, merchant)(this)
        }

        //hide the soft keyboard
        fragment.context?.let {
            ActivityUtils.hideKeyboard(it, fragment.binding.root)
        }
    }
}
