package app.account2

import analytics2.ApiDataSources
import app.base.BaseViewModel
import com.evnoto.openpay.data.db.CacheDatabase
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CacheLoadViewModel(

    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
    private val cacheDatabase: CacheDatabase

) : BaseViewModel(errorHandler) {

  fun loadCachedData(): Completable {
    // Reads the local cache first, then loads from the server and stores the result.
    val local = cacheDatabase.cacheDao().loadAll().ignoreElement().subscribeOn(Schedulers.io())

    val remote = repository.coreApiDataSourceV2.send(BaseRequest()).toSingle()
        .map {
          cacheDatabase.cacheDao().save(it.data)
        }.subscribeOn(Schedulers.io()).ignoreElement()

    return local.concatWith(remote)
  }
}
