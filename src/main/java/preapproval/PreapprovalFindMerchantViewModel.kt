package preapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import merchant.MerchantSummary
import app.merchant.MerchantUseCase
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.navigation.LiveNavigator
import app.di3.DisposingViewModel
import app.addresses.AddressDetailsState
import app.events.scopeOf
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

    val messageEvents = EventLiveData<AddressDetailsState>()

    init {
        val scope = scopeOf()
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        merchantPages = LivePagedListBuilder<Int, MerchantSummary>(
            MerchantSummaryFactory(scope, merchantUseCase, queryString),
            pagedListConfig
        ).build()
    }
}
