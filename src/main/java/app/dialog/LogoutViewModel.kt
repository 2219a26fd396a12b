/*
 * DisposingViewModel subclass whose only state is the injected RestartAppNavigator.
 */
package app.dialog

import app.account2.RestartAppNavigator
import app.di3.DisposingViewModel

class LogoutViewModel(private val logoutInteractor: RestartAppNavigator): DisposingViewModel() {

}
