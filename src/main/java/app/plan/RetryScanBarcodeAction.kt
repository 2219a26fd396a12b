/*
 * Retry callback that reloads plans through the barcode scan screen's view model.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.ScanBarcodeActivity

class RetryScanBarcodeAction(
    private val activity: ScanBarcodeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadPlans()
    }
}
