package navigation

/** A place a screen navigates to: it performs the move with the screen's [NavController]. */
interface NavDestination {
    fun perform(navController: NavController)
}
