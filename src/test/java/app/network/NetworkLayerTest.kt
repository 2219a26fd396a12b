package app.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import analytics2.PreferencesHolder
import analytics2.TokenStorage
import app.account2.SessionLogout
import security.CipherStorage
import app.account2.RestartAppNavigator
import app.accounts.AccountsService
import app.auth.OpenPayAuthenticator
import app.config2.BaseUrlProvider
import app.config2.FeatureAuthority
import com.evnoto.openpay.BuildConfig
import app.customers.CustomersService
import app.network.interceptors.ApiErrorInterceptor
import app.payment2.ApiErrorCode
import app.timeout.reauth.ReAuthenticationDelegation
import brand.BrandApi
import brand.BrandDataSourceImpl
import com.evnoto.openpay.data.clientapi.v2.user.model.LoginRequest
import user.UserApi
import com.evnoto.openpay.data.clientapi.v2.accounts.model.CreateAccountRequest
import com.evnoto.openpay.data.clientapi.v2.customers.model.UpdateCustomerAddressRequest
import com.evnoto.openpay.network.BaseNetworkException
import com.evnoto.openpay.server.OpenpayServer
import com.squareup.moshi.Moshi
import errors.AddressDetailsState
import errors.ApiException
import eventbus.AppEvent
import eventbus.AppReAuthenticateEvent
import eventbus.EventBus
import org.junit.Assert.assertNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import network.errors.ErrorCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val server = OpenpayServer().start()
    private val moshi = Moshi.Builder().build()

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client).build()

    interface Unknown {
        @GET("Nothing/here")
        fun nothing(): Call<Any>
    }

    @Before
    fun setUp() = ReAuthenticationDelegation.reAuthInProgress.set(false)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun apiErrorBodiesBecomeTheAppsErrors() {
        val client = OkHttpClient.Builder().addInterceptor(ApiErrorInterceptor(moshi)).build()
        val accounts = retrofit(server.url, client).create(AccountsService::class.java)
        val request = CreateAccountRequest("ann@example.com", "Secret123", true, "CA")
        accounts.createAccount(request).blockingGet()
        // the uniqueness code has its own state; another known code carries the server's message
        val duplicate = runCatching { accounts.createAccount(request).blockingGet() }.exceptionOrNull()
        assertEquals(AddressDetailsState.UniquenessCheckFailed, (duplicate as ApiException).state)
        val unknown = runCatching { retrofit(server.url, client).create(Unknown::class.java).nothing().execute() }.exceptionOrNull()
        assertEquals("No endpoint Nothing/here", ((unknown as ApiException).state as AddressDetailsState.ApiResultError).message)

        // the error call adapter: a failed call reaches the callback as the error model with its raw response
        val errorCalls = Retrofit.Builder().baseUrl(server.url).addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ErrorCallAdapterFactory(BaseNetworkException::class)).build().create(Unknown::class.java)
        val done = CountDownLatch(1)
        var failure: Throwable? = null
        errorCalls.nothing().enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) = done.countDown()
            override fun onFailure(call: Call<Any>, t: Throwable) { failure = t; done.countDown() }
        })
        done.await()
        assertEquals(404, (failure as BaseNetworkException).rawResponse!!.code)
    }

    @Test
    fun unauthorisedResponsesReAuthenticateOrRestartTheApp() {
        loadKoinModules(module {
            single(named("Core")) { OkHttpClient() }
            single(named("OpenpayClientAPI")) { OkHttpClient() }
        })
        val events = mutableListOf<AppEvent>()
        val bus = object : EventBus {
            override fun sendEvent(event: AppEvent) { events += event }
            override val events = MutableSharedFlow<AppEvent>()
        }
        val app: Application = RuntimeEnvironment.getApplication()
        val tokens = TokenStorage(CipherStorage(app)).apply { saveToken("token") }
        val navigator = RestartAppNavigator(SessionLogout(tokens, PreferencesHolder(app.getSharedPreferences("prefs", 0))), app)
        val authenticator = OpenPayAuthenticator(moshi, navigator, bus)
        fun unauthorised(body: String) = Response.Builder().request(Request.Builder().url(server.url).build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
            .body(body.toResponseBody("application/json".toMediaType())).build()

        // a code the app knows asks for re-authentication; the request is tried again
        val retried = authenticator.authenticate(null, unauthorised(JSONObject().put("code", 12425).put("message", "x").toString()))
        assertEquals(listOf<AppEvent>(AppReAuthenticateEvent(ApiErrorCode.CUSTOMER_UNIQUENESS_CHECK_FAILED)), events)
        assertEquals(server.url, retried!!.url.toString())
        // no code: the session ends and the app restarts at the splash screen
        authenticator.authenticate(null, unauthorised("{}"))
        assertNull(tokens.current())
        assertEquals("com.evnoto.openpay.presentation.splash.SplashActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun brandsAndCustomerAddressesRoundTrip() = runBlocking {
        // the base URL settings point at the server
        val clientApi = BaseUrlProvider(GlobalContext.get().get<FeatureAuthority>()).getBaseUrl()
        val brands = BrandDataSourceImpl(retrofit(BuildConfig.WEB_API_URL()).create(BrandApi::class.java))
        val found = brands.searchBrands("books", 0, 10)!!
        assertEquals(1, found.total)
        assertEquals("Bright Books", brands.getBrandDetails(found.brands!!.single().brandID!!).brandName)

        // a customer's address saved, then read back (signed in with the token the login gives)
        retrofit(clientApi).create(AccountsService::class.java).createAccount(CreateAccountRequest("bob@example.com", "Secret123", false)).blockingGet()
        val token = retrofit(clientApi).create(UserApi::class.java)
            .logIn(LoginRequest("bob@example.com", "Secret123", "d1", "android", "29", "robolectric", "1.0")).blockingGet().authorizationKey
        val signedIn = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val customers = retrofit(clientApi, signedIn).create(CustomersService::class.java)
        customers.updateAddress(UpdateCustomerAddressRequest("1 Main St", null, "Springfield", "90001", "CA", true, listOf(), false)).blockingGet()
        assertEquals("Springfield", customers.getAddresses().blockingGet().addresses!!.single().suburbOrCity)
    }
}
