/*
 * Creates PaymentPagingSource instances for the paging library, handing each one the same page
 * source, disposable container, payment type and loading-state LiveData.
 */
package payments

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.account2.PageSource
import io.reactivex.disposables.CompositeDisposable

class PastPaymentsDataSourceFactory(
    private val getPastPayments: PageSource,
    private val compositeDisposable: CompositeDisposable,
    private val paymentType: PaymentType,
    private val loadingState: MutableLiveData<PaymentsViewModel.PaymentState>,
) : DataSource.Factory<Int, Any>() {

    /**
     * The paging library calls this again after each invalidation, so every fresh source shares
     * the fields above.
     */
    override fun create(): DataSource<Int, Any> =
        PaymentPagingSource(getPastPayments, compositeDisposable, paymentType, loadingState)

}
