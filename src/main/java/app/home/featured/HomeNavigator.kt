/*
 * Switches the home screen to one of its five tabs.
 */
package app.home.featured

interface HomeNavigator {

    fun selectTab(tab: HomeTab)

    enum class HomeTab {
        HOME,
        EXPLORE,
        PAYMENTS,
        PLANS,
        INSTORE
    }
}
