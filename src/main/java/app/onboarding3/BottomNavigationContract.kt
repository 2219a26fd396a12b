package app.onboarding3

/** The main screen as its tabs' screens see it: they ask it to show another tab. */
interface BottomNavigationContract {
    fun navigateToTab(tab: Tab)
}
