/*
 * Retry callback that reloads plans through the QR code scan screen's view model.
 */
package app.plan

import com.evnoto.openpay.presentation.instore.ScanQrCodeActivity

class RetryScanQrCodeAction(
    private val activity: ScanQrCodeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadPlans()
    }
}
