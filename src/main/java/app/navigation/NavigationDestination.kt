package app.navigation

/** A screen of a flow as the flow's navigation knows it: its route and name, whether it is the flow's root, and its entry and exit. */
interface NavigationDestination {
    val route: String
    val name: String
    val isRoot: Boolean
    fun onEnter()
    fun onExit()
}
