package logout.dialog

import app.di3.DisposingViewModel

import navigation.LiveNavigator

import session.LogoutInteractor

class LogoutViewModel(
    private val logoutInteractor: LogoutInteractor
) : DisposingViewModel() {

    val viewState : LiveNavigator<*> = LiveNavigator<Any?>(null)

}
