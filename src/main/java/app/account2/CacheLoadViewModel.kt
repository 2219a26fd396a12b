/*
 * Gives a stream of the cached user profile and, in the background, refreshes that cache from the
 * server. Both requests run on the io scheduler.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase as BaseViewModel
import com.evnoto.openpay.data.db.CacheDatabase
import com.evnoto.openpay.data.entities.request.BaseRequest
import app.payment2.UserProfile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CacheLoadViewModel(

    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
    private val cacheDatabase: CacheDatabase

) : BaseViewModel(errorHandler) {

  fun loadCachedData(): Observable<UserProfile> {
    // Reads the local cache (again on each change), and loads the profile from the server into it.
    val local = cacheDatabase.cacheDao().getProfileObservable().subscribeOn(Schedulers.io())

    // A new request is sent on each subscription. Its response is changed with toProfile and
    // written to the cache.
    val remote = repository.coreApiDataSourceV2.send(BaseRequest())
        .flatMap {
          cacheDatabase.cacheDao().insertProfile(it.toProfile())
        }.subscribeOn(Schedulers.io()).ignoreElement()

    // Only profiles from the local cache are emitted. The remote part adds no items, but any error
    // it raises ends the merged stream.
    return local.mergeWith(remote)
  }
}
