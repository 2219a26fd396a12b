package navigation

interface ActionListener {
    fun onNavigate(destination: NavDestination)
}
