/*
 * Holds the quote page's PDF URL and collaborators, plus a navigation stream starting at null.
 */
package plan.quote.web

import app.account.ConsentAction

import app.config2.RegionAuthority

import app.di3.DisposingViewModel

import app.plans.PendingSolroNix as PendingPlanPayment

import navigation.LiveNavigator

class PlanQuoteViewModel(val pdfUrl: String,
                         val pendingSolroNix: PendingPlanPayment,
                         val acceptConsentInteractor: ConsentAction,
                         val regionAuthority: RegionAuthority,
) : DisposingViewModel() {

    val viewState : LiveNavigator = LiveNavigator(null)
    /**
     * Cleared when a page starts loading and set on any load error; the web view client uses its
     * negation to enable the proceed button.
     */
    var pageError: Boolean = false

}
