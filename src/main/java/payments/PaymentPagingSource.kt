/*
 * Feeds a paged payments list as one flat sequence of month-header strings and payment objects,
 * loaded 10 at a time from getPayments with page keys starting at 1. loadInitial and loadAfter
 * each fetch on the io scheduler, then group the page on the main thread and pass it to the paging
 * callback with the next key. Loading, empty, content and error states are reported through the
 * shared loadingState, and subscriptions go to the compositeDisposable supplied by the owner.
 */
package payments

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.account2.PageSource
import app.dates.PaymentDates
import app.lodging.PaymentsResponse
import errors.Failures
import extensions.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import java.util.Date

class PaymentPagingSource(
    private val getPayments: PageSource,
    private val compositeDisposable: CompositeDisposable,
    private val paymentType: PaymentType,
    private val loadingState: MutableLiveData<PaymentsViewModel.PaymentState>
) : PageKeyedDataSource<Int, Any>() {

    /**
     * Paging only appends: loadInitial passes null as the previous key, so nothing is requested
     * before the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
        // No implementation
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
        Logger2.debug("load after ${params.key}")

        // requestedLoadSize is not used, so each page is 10 items. On error the callback is not
        // called, so no next key is handed out and the failure shows only through loadingState.
        getPayments.loadPage(10, params.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(mapToGroupedItems(it), params.key + 1) },
                { loadingState.value = PaymentsViewModel.PaymentState.Error(Failures.fromThrowable(it)) }
            ).apply {
                compositeDisposable.add(this)
            }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        Logger2.debug("loadInitial")

        // doOnSubscribe sits above subscribeOn, so it runs on an io thread and must use postValue.
        // The later updates run on the main thread after observeOn and use value.
        getPayments.loadPage(10, 1)
            .doOnSubscribe { loadingState.postValue(PaymentsViewModel.PaymentState.LoadingState) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val items = mapToGroupedItems(it)
                    loadingState.value =
                        if (items.isEmpty()) PaymentsViewModel.PaymentState.EmptyState else PaymentsViewModel.PaymentState.ContentState
                    // Page 1 is loaded here, so the next key is 2.
                    callback.onResult(items, null, 2)
                },
                { loadingState.value = PaymentsViewModel.PaymentState.Error(Failures.fromThrowable(it)) }
            ).apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * For example, two payments in one month and one in the next become [header1, p1, p2, header2,
     * p3]. Grouping is done per page, so a month spread over two pages gets a header in each.
     */
    private fun mapToGroupedItems(
        response: PaymentsResponse
    ): List<Any> {
        val payments = response.payments ?: return emptyList()

        // Uses the due date for upcoming payments and the paid date for past ones. A payment
        // without that date is dated now, so it sorts into the current month.
        val sortedPayments = payments.map {
            (when (paymentType) {
                PaymentType.UPCOMING -> PaymentDates.dueDateOf(it)
                PaymentType.PAST -> PaymentDates.paidDateOf(it)
            } ?: Date()).to(it)
        }.let { items ->
            when (paymentType) {
                // Both types sort oldest first.
                PaymentType.UPCOMING -> items.sortedBy { map ->
                    map.first.time
                }
                PaymentType.PAST -> items.sortedBy { map ->
                    map.first.time
                }
            }
        }

        // Groups the payments by month, keeping the sort order
        val map = sortedPayments.groupBy { formatDate("MMMM yyyy", it.first) }

        // groupBy keeps first-occurrence order, so months follow the sorted dates, and a null
        // formatted key becomes an empty header string.
        return mutableListOf<Any>().also { items ->
            map.forEach {
                items.add(it.key ?: "")
                it.value.forEach { pair -> items.add(pair.second) }
            }
        }
    }
}
