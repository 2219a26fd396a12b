/*
 * Navigating here opens a dialog that renders the customer id as a scannable code.
 */
package instore

import navigation.NavController
import navigation.NavDestination

class ScanningDialogNavigation(
    private val customerId: String,
    private val scanMethod: CodeRenderer?
) : NavDestination {

    override fun perform(navController: NavController) {

        // A null scanMethod falls back to CodeRenderer.Code128Renderer, so the dialog always has a
        // renderer.
        ScanningDialog(
            context = navController.context,
            config = ScanningDialog.Config(
                scanMethod = scanMethod ?: CodeRenderer.Code128Renderer,
                scannableData = customerId
            )
        ).show()
    }
}
