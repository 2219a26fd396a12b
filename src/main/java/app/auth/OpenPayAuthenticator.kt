/*
 * On a 401 from OkHttp, copies the error body, cancels every call on two Koin-provided clients,
 * then decodes the body as a ClientApiError under a mutex. An error code that ApiErrorCode maps to
 * an action posts an AppReAuthenticateEvent, throttled by a shared in-progress flag and a 2-second
 * window. Any other code, or an unreadable body, restarts the app. The original request is
 * returned as OkHttp's follow-up.
 */
package app.auth

import app.account2.RestartAppNavigator
import eventbus.AppReAuthenticateEvent
import eventbus.EventBus
import app.payment2.ApiErrorCode
import app.timeout.reauth.ReAuthenticationDelegation
import com.evnoto.openpay.data.clientapi.ClientApiError
import com.evnoto.openpay.data.clientapi.ClientApiErrorJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier
import timber.log.Timber

class OpenPayAuthenticator(moshi: Moshi,
                           private val logoutInteractor: RestartAppNavigator,
                           private val eventBus: EventBus)
    : Authenticator, KoinComponent {

    /**
     * Serializes concurrent 401 handling so lastEventTimeMillis and the throttle check are not
     * raced.
     */
    private val mutex = Mutex()

    /**
     * Resolved from Koin by qualifier only on first use, with synchronized lazy so concurrent 401s
     * get one instance.
     */
    private val coreClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<OkHttpClient>(qualifier = StringQualifier("Core"))
    }

    private val apiClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<OkHttpClient>(qualifier = StringQualifier("OpenpayClientAPI"))
    }

    private val errorAdapter = ClientApiErrorJsonAdapter(moshi)

    private val timeoutMillis = 2000L

    /**
     * Starting at 0 makes the first throttled check count as timed out, since the current time
     * minus 0 far exceeds 2000.
     */
    private var lastEventTimeMillis = 0L

    override fun authenticate(route: Route?, response: Response): Request? {
        // Blocks the OkHttp thread until the suspend mutex work finishes.
        return runBlocking {

            Timber.i("401 due to authentication failure")

            Timber.i(response.message)

            // read before the calls are cancelled: a cancelled call's body can no longer be read (the code was lost)
            val readResponse = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            coreClient.dispatcher.cancelAll()
            apiClient.dispatcher.cancelAll()

            // Check if there is a re-auth screen in progress
            parseErrorAndSendEvent(readResponse)

            // A non-null return tells OkHttp to retry this same request with no new credentials.
            response.request
        }
    }

    private suspend fun parseErrorAndSendEvent(response: Response) {

        mutex.withLock {

            // A null body makes the !! throw; that and malformed JSON become a failure, handled
            // like an unknown code.
            val clientApiError = runCatching {
                val source = (response.body)!!.source()
                val reader = JsonReader.of(source)

                errorAdapter.fromJson(reader)
            }

            clientApiError.handleAuthResult()
        }
    }

    private fun Result<ClientApiError?>.handleAuthResult() {
        // Failure, null error or missing code all become -1.
        val code = getOrNull()?.code ?: -1

        val reAuthenticationAction = ApiErrorCode.fromCode(code)

        if (reAuthenticationAction == null)
            onSessionExpired()
        else {
            // The previous flag value is returned; the first caller sees false and sends at once
            // without touching the timestamp.
            if (ReAuthenticationDelegation.reAuthInProgress
                            .getAndSet(true)) {

                val currentTimeMillis = System.currentTimeMillis()

                // E.g. last event at 10000, next at 11500: 1500 < 2000, dropped; the time is still
                // recorded, so another at 12000 is also dropped.
                val timedOut = currentTimeMillis -
                        lastEventTimeMillis >= timeoutMillis

                lastEventTimeMillis = currentTimeMillis

                if (!timedOut) return
            }

            Timber.d("ReAuth send event - timedOut - ${ReAuthenticationDelegation.reAuthInProgress.get()}")

            eventBus.sendEvent(
                    AppReAuthenticateEvent(reAuthenticationAction)
            )
        }
    }

    private fun onSessionExpired() {

        Timber.i("execute logout")

        logoutInteractor.restartApp()
    }
}
