package instore

import navigation.NavigationCommand
import navigation.NavigationController

class ScanningDialogNavigation(
    private val customerId: String,
    private val scanMethod: CodeRenderer?
) : NavigationCommand {

    override fun navigate(navController: NavigationController) {

        ScanningDialog(
            context = navController.context,
            config = ScanningDialog.Config(
                scanMethod = scanMethod ?: CodeRenderer.Code128Renderer,
                scannableData = customerId
            )
        ).show()
    }
}
