package presenter

import androidx.lifecycle.LiveData
import app.account3.CardSummary
import io.reactivex.Single
import region.ViewModel

/**
 * The plan's payment type choice (paymenttype.PaymentTypeListFragment): the rows of the customer's saved cards and the
 * row that adds one; a card picked goes to [resultCallback], the autopay switch turned to [toggleCallback].
 */
interface SelectionPresenter {
    var resultCallback: ((CardSummary) -> Unit)?
    var toggleCallback: ((Boolean) -> Unit)?

    fun summaries(): LiveData<List<ViewModel>>

    /** Loads the saved cards into [summaries] while the choice (with its autopay switch) is shown. */
    fun observeAutopay(): Single<List<CardSummary>>
}
