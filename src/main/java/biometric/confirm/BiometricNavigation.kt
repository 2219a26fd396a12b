/*
 * Navigation command that opens a new biometric enrollment confirm dialog through the app
 * navigator.
 */
package biometric.confirm

import navigation.AppNavigator
import navigation.NavigationCommand

class BiometricNavigation : NavigationCommand {

    override fun execute(navController: AppNavigator) {
        navController.showDialog(BiometricEnrollmentConfirmDialogFragment())
    }

}
