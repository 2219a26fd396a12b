package onboarding2

import nk.NavController
import nk.NavDestination

import app.callbacks2.SelectStateFragment

internal class ShowAddressStateAction(
    private var destination: Int = SELECT_STATE,
    private val showAllStates: Boolean = false
) : NavDestination {

    override fun navigate(navController: NavController) = when (destination) {
        RESULT_LAUNCHER -> resultLauncher(navController)
        else -> commit(navController)
    }

    private fun resultLauncher(navController: NavController) {
        val resultLauncherAction = navController.find(ResultLauncherAction::class.java)
        resultLauncherAction?.resultLauncher?.launch(showAllStates)
    }

    private fun commit(navController: NavController) {
        val fragment = SelectStateFragment.create(
            showAllStates = showAllStates
        )
        navController.commit(fragment)
    }

    companion object {
        const val RESULT_LAUNCHER = 0
        const val SELECT_STATE = 1
    }
}
