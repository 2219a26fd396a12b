package navigation

/** A move an activity-level delegate asks for, carried out with the activity's [AppNavigator]. */
interface NavigationCommand {
    fun execute(navController: AppNavigator)
}
