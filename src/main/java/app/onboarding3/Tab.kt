package app.onboarding3

import com.evnoto.openpay.R

/** The main screen's tabs, each by the id of its bottom-navigation item. */
enum class Tab(val menuId: Int) {
    HOME(R.id.bottom_navigation_home),
    EXPLORE(R.id.bottom_navigation_explore),
    INSTORE(R.id.bottom_navigation_instore),
    PAYMENTS(R.id.bottom_navigation_payments),
    PLANS(R.id.bottom_navigation_plans),
    ACCOUNT(R.id.bottom_navigation_account);

    companion object {
        fun fromMenuId(menuId: Int): Tab = values().firstOrNull { it.menuId == menuId } ?: HOME
    }
}
