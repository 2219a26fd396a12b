/*
 * Wraps the fragment's view model submit call as a no-argument function value.
 */
package app.promocode.voucher

import com.evnoto.openpay.presentation.promocodes.AddVoucherFragment

internal class SubmitVoucherAction(
    private val fragment: AddVoucherFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.submit()
    }
}
