package app.brandlist

import androidx.paging.PositionalDataSource
import app.account2.RepositoryHolder
import app.lodging.RetailerLocation
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min

/**
 * A brand's store locations, a page at a time: the [locations] its details came with, or, when it came with none
 * listed, those of the brand [brandId] read again from the legacy web API.
 */
class BrandPagingSource(
    private val getBrandDetails: RepositoryHolder,
    private val brandId: String?,
    private val locations: List<RetailerLocation>?,
    private val compositeDisposable: CompositeDisposable,
) : PositionalDataSource<RetailerLocation>() {

    private val all: List<RetailerLocation> by lazy {
        locations ?: brandId?.let {
            try {
                getBrandDetails.repository.webApiDataSource.getBrandDetails(it).blockingGet().retailerLocations
            } catch (e: Exception) {
                null
            }
        }.orEmpty()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<RetailerLocation>) {
        val start = computeInitialLoadPosition(params, all.size)
        callback.onResult(all.subList(start, start + computeInitialLoadSize(params, start, all.size)), start, all.size)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<RetailerLocation>) {
        callback.onResult(all.subList(params.startPosition, min(all.size, params.startPosition + params.loadSize)))
    }
}
