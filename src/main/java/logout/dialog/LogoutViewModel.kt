/*
 * Holds the restart-app navigator under a logout alias and a navigation stream that starts at
 * null.
 */
package logout.dialog

import app.di3.DisposingViewModel

import navigation.LiveNavigator

import app.account2.RestartAppNavigator as LogoutInteractor

class LogoutViewModel(
    val logoutInteractor: LogoutInteractor
) : DisposingViewModel() {

    val viewState : LiveNavigator = LiveNavigator(null)

}
