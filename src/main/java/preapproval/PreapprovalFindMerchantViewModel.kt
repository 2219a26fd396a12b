/*
 * Holds the find-merchant screen state: the query text, the paged merchant list built from it, the
 * loading and no-matches flags, the navigator and the message events. merchantPages is built once
 * in init. The factory reads queryString directly, while queryLiveData only exposes a trimmed copy
 * of it.
 */
package preapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import merchant.MerchantSummaryUIO as MerchantSummary
import app.merchant.MerchantUseCase
import com.evnoto.openpay.presentation.utils.EventLiveData
import navigation.LiveNavigator
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class PreapprovalFindMerchantViewModel(
    val merchantUseCase: MerchantUseCase
) : DisposingViewModel() {

    val navigation = LiveNavigator(null)
    val queryString = MutableLiveData("")
    val queryLiveData = Transformations.map(queryString) { it.trim() }

    val merchantPages: LiveData<PagedList<MerchantSummary>>
    val loadingState = MutableLiveData(false)
    /** A search that found no merchant (the list's boundary: zero items loaded for a query). */
    val noMatches = MutableLiveData(false)

    val messageEvents = EventLiveData<AddressDetailsState>()

    init {
        val scope = viewModelScope
        // The initial load hint equals the page size, so the first request asks for 20 items. With
        // full pages, the keys then step 0, 20, 40.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        merchantPages = LivePagedListBuilder<Int, MerchantSummary>(
            MerchantSummaryFactory(scope, merchantUseCase, queryString),
            pagedListConfig
        ).setBoundaryCallback(object : PagedList.BoundaryCallback<MerchantSummary>() {
            // noMatches is set only for a non-blank query. A blank query loads an empty page
            // through the data source, but this leaves noMatches false.
            override fun onZeroItemsLoaded() = noMatches.postValue(!queryString.value.isNullOrBlank())
            // Loading a first item clears noMatches again.
            override fun onItemAtFrontLoaded(itemAtFront: MerchantSummary) = noMatches.postValue(false)
        }).build()
    }
}
