/*
 * Screen names for the plan-creation flow, passed to AnalyticsViewModel.trackScreen through
 * getScreenName. The plan-type screen has one constant for each payment frequency.
 */
package app.analytics2

enum class PlanCreationScreen(private val screenName: String) : AnalyticsViewModel.ScreenNamed {
    NOT_VERIFIED("Create plan - Not verified"),
    START_PLAN("Create plan - Start plan"),
    BARCODE("Create plan - Barcode"),
    QR_CODE("Create plan - QR code"),
    /**
     * Written with a lowercase "plan summary". ScreenInfo returns this identical string as its
     * hint for index 4.
     */
    SUMMARY("Create plan - plan summary"),
    WEEKLY("Create plan - Plan type (weekly)"),
    FORTNIGHTLY("Create plan - Plan type (fortnightly)"),
    MONTHLY("Create plan - Plan type (monthly)"),
    FIRST_PAYMENT_DATE("Create plan - First payment date"),
    CONFIRMATION("Create plan - confirmation");

    override fun getScreenName(): String = screenName
}
