package biometric.confirm

import navigation.AppNavigator
import navigation.NavigationCommand

internal class BiometricNavigation : NavigationCommand {

    override fun execute(navController: AppNavigator) {
        navController.showDialog(BiometricEnrollmentConfirmDialogFragment())
    }

}
