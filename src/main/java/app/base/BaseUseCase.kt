package app.base

import app.account2.ErrorHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A use case over the API: its requests run on the io scheduler and answer on the main thread. */
abstract class BaseUseCase(val errorHandler: ErrorHandler) {

    /** The request on the io scheduler, answered on the main thread. */
    fun <T> Single<T>.toUseCaseSingle(): Single<T> = setupRequest(this)

    companion object {
        @JvmStatic
        fun <T> setupRequest(request: Single<T>): Single<T> =
            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> toSingle(request: Single<T>): Single<T> = setupRequest(request)
}
