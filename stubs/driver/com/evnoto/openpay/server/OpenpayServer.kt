// Stand-in for the Openpay backend (client API v2), which can't be had here: a small working server on OkHttp's
// mockwebserver with in-memory state. Each endpoint does the real work: an account created can then log in, a
// wrong password is counted until the account locks, a reset issues a temporary password that the user then
// changes; a customer's details and addresses are stored and read back; address search looks in an address book;
// brands (web API, served from the root path) are searched by keyword (the legacy search by channel too) and read by id; email and SMS codes are
// issued and checked; cards are added, listed and made default; an order's plan options split its amount into
// instalments from the first instalment date; an identity check is kept on the account (attempts counted) and a
// verified customer may spend up to a limit, past which an order needs a credit check; a merchant's device lodges an order
// for the customer whose code it scanned (POST Orders), and an order lodged in store becomes a
// plan (deposit charged) and its instalments are paid, cards ending 3155 waiting for the 3-D Secure capture; the legacy
// profile is read, and a copy of the customer's data or the account's closing is asked for, one open request of each at a time. Errors answer as the real API does: a non-2xx status with {"code": <ApiErrorCode>, "message": ...}.
package com.evnoto.openpay.server

import app.di2.ApiEnvironment2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.util.UUID

class OpenpayServer : Dispatcher() {

    class Account(
        val customerId: Long,
        val email: String,
        var password: String,
        val isSpamAllowed: Boolean,
        val state: String?,
    ) {
        var tempPassword: String? = null
        var failedLogins = 0
        var isEmailVerified = false
        var customer: JSONObject? = null
        val addresses = JSONArray()
        val cards = JSONArray()
        var emailCode: String? = null
        /** The SMS code last sent and the number it went to; the number once verified. */
        var smsCode: String? = null
        var smsNumber: String? = null
        var mobileNumber: String? = null
        var isMobileNumberVerified = false
        val consents = HashMap<Int, Boolean>()
        /** The vouchers the customer redeemed promo codes for (legacy Core Voucher/AddVoucher). */
        val vouchers = JSONArray()
        var notificationPreferences: JSONObject? = null
        /** When the customer last asked for a copy of their data or for the account's closing (open until done), else null. */
        var dataRequestedOn: String? = null
        var deletionRequestedOn: String? = null
        /** The identity check: [CHECK_UNKNOWN] until one is made, then passed or failed; the attempts left. */
        var identityCheckStatus = CHECK_UNKNOWN
        /** The account's status (1 active; the legacy AccountStatus ids: locked, hardship). */
        var statusId = 1
        var idAttemptsRemaining = MAX_ID_ATTEMPTS
        /** The amount a purchase may reach without a new credit check. */
        var creditLimit = 0.0
        /** The last pre-approval granted (amount, brand, expiry a month on), shown on the dashboard until it expires. */
        var preapproval: JSONObject? = null
        /**
         * The customer's plans: each with its order, deposit, what is still owed and the instalments paid, and the fields
         * the legacy Core API lists (planID, planStatusID, amount, planReceivedOnUTC); their instalments (legacy Core API).
         */
        val plans = JSONArray()
        val payments = JSONArray()
    }

    /** An order a merchant started: its amount is what the plan options split; one lodged in store names its customer. */
    class Order(val retailerName: String, val amount: Double, val customerEmail: String? = null, val retailerId: Long = 1) {
        var planId: Long? = null
        /** The weeks between the payments of each plan option offered (0: monthly); the legacy tiers' first is weekly. */
        var weeks = listOf(2L, 2L, 0L)
        /** The payments of each plan option offered, the deposit among them; the legacy tiers' periods add the deposit to theirs. */
        var counts = listOf(4, 6, 3)
    }

    /**
     * A card payment on a plan (a deposit or an instalment: the one named, else the next one due), paid at once or, on a
     * 3-D Secure card, once captured.
     */
    class PaymentIntent(val plan: JSONObject, val amount: Double, val customerCardId: Long, val isInstalment: Boolean, val instalment: JSONObject? = null) {
        var planTransId: String? = null
    }

    private val server = MockWebServer().also { it.dispatcher = this }
    val accounts = LinkedHashMap<String, Account>()
    /** The last email or SMS code sent, as the user would read it (the start command prints it). */
    @Volatile var lastCode: String? = null
    private val sessions = HashMap<String, Account>()
    /** While true the backend does not answer: each call's connection is dropped (the start command's offline, online). */
    @Volatile var offline = false
    /** Calls still answered once [offline] is set (offline:<n>: a step's first calls go through, the next are dropped). */
    var answersLeft = 0
    /** Tokens whose session timed out: a call with one is answered 401 with the password re-authentication code. */
    private val expiredTokens = HashSet<String>()
    /** The oldest app version (its AppVersion header) the server still serves; older ones are told to upgrade (426). */
    @Volatile var minimumAppVersion: Long = 0
    private val closedStates = listOf("NY", "WV")
    val orders = HashMap<Long, Order>()
    private val paymentIntents = HashMap<String, PaymentIntent>()
    /** The address book searched by POST Addresses, by key. */
    val addressBook = linkedMapOf(
        "A1" to JSONObject().put("addressLine1", "1 Main St").put("suburb", "Springfield").put("state", "CA").put("postCode", "90001"),
        "A2" to JSONObject().put("addressLine1", "22 Market St").put("suburb", "Riverside").put("state", "TX").put("postCode", "73301"),
        "A3" to JSONObject().put("addressLine1", "10 George St").put("suburb", "Sydney").put("state", "NSW").put("postCode", "2000").put("country", "AU"),
        "A4" to JSONObject().put("addressLine1", "5 Collins St").put("suburb", "Melbourne").put("state", "VIC").put("postCode", "3000").put("country", "AU"),
    )
    /**
     * The identity documents the checks know, by number (an SSN's nine digits, or a licence's "STATE:number"): whose
     * they are (first and last name, date of birth) and, for a licence, until when it holds.
     */
    val identityDocuments = linkedMapOf(
        "123456789" to JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31"),
        "NSW:12345678" to JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31")
            .put("expiry", "2035-06-30"),
        // the same customer's other licence, whose expiry the older sign-up's form takes (no more than 5 years 3 months on)
        "NSW:23456789" to JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31")
            .put("expiry", "2030-06-30"),
    )
    /** The brands of the web API, by id: their category, channel (Online 0, InStore 1, both 2) and store locations. */
    val brands = linkedMapOf(
        "B1" to JSONObject().put("brandName", "Acme Outdoors").put("url", "https://acme.example").put("categoryID", 2)
            .put("locations", JSONArray().put(JSONObject().put("retailerLocationID", 11).put("retailerID", 101).put("locationName", "Acme City")
                .put("storeAddress1", "1 Main St").put("storeSuburb", "Springfield").put("storeState", "VIC")
                .put("location", JSONObject().put("latitude", -37.81).put("longitude", 144.96)))),
        "B2" to JSONObject().put("brandName", "Bright Books").put("url", "https://books.example").put("categoryID", 1),
        // a brand with no website: it opens its details and store locations
        "B3" to JSONObject().put("brandName", "Corner Cafe").put("categoryID", 2)
            .put("locations", JSONArray().put(JSONObject().put("retailerLocationID", 31).put("retailerID", 103).put("locationName", "Corner Cafe George St")
                .put("storeAddress1", "10 George St").put("storeSuburb", "Sydney").put("storeState", "NSW")
                .put("location", JSONObject().put("latitude", -33.87).put("longitude", 151.21)))
                .put(JSONObject().put("retailerLocationID", 32).put("retailerID", 103).put("locationName", "Corner Cafe Collins St")
                .put("storeAddress1", "5 Collins St").put("storeSuburb", "Melbourne").put("storeState", "VIC")
                .put("location", JSONObject().put("latitude", -37.81).put("longitude", 144.97)))),
    )

    /** The brand categories of the legacy web API (Category/GetAll), in their display order. */
    val categories = listOf(
        JSONObject().put("categoryID", 1).put("categoryName", "Fashion").put("sortSeq", 1),
        JSONObject().put("categoryID", 2).put("categoryName", "Home").put("sortSeq", 2),
        JSONObject().put("categoryID", 3).put("categoryName", "Automotive").put("sortSeq", 3),
    )

    /**
     * The home screen's featured merchants, from the brand catalogue, as the Realtime Database list
     * `featuredRetailersList` holds them (the start command's driver and the tests write it there); each opens its website.
     */
    fun featuredRetailers(): List<Map<String, String>> = brands.values.filter { it.has("url") }.map { brand ->
        mapOf("title" to brand.getString("brandName"), "description" to "Shop ${brand.getString("brandName")} with Openpay",
            "pageUrl" to brand.getString("url"), "backgroundImageUrl" to brand.getString("url") + "/banner.png",
            "brandImageUrl" to brand.getString("url") + "/logo.png")
    }

    /** The promo codes the server holds, each redeemable once: the voucher it gives. */
    val promoCodes = linkedMapOf(
        "SAVE10" to JSONObject().put("description", "\$10 off your next plan").put("remainingValue", 10.0),
        "SPRING" to JSONObject().put("description", "\$5 off your next plan").put("remainingValue", 5.0),
    )
    private val redeemedCodes = HashSet<String>()

    /** Starts on this machine and points the app's base URL settings (com.evnoto.openpay.BuildConfig) at [url]. */
    fun start(): OpenpayServer = apply {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("openpay.clientApiUrl", url)
        System.setProperty("openpay.coreApiUrl", url)
        System.setProperty("openpay.webApiUrl", server.url("/").toString())
        System.setProperty("openpay.legacyWebApiUrl", server.url("/").toString())
        // a tester's environments (app.di2.ApiEnvironment2): this server too, by its address (url names it localhost; the app keeps the port)
        (ApiEnvironment2.values().map { it.name } + "webApi").forEach { System.setProperty("openpay.apiEnvironment.$it", "http://127.0.0.1/") }
    }

    val url: String
        get() = server.url("/api/v2/").toString()

    fun stop() = server.shutdown()

    /** As a merchant's device: lodges an order for the customer of the scanned [code] (POST Orders); the order's id. */
    fun lodge(code: String, retailerName: String, purchasePrice: Double): Long {
        val body = JSONObject().put("customerCode", code).put("retailerName", retailerName).put("purchasePrice", purchasePrice)
        val request = okhttp3.Request.Builder().url(url + "Orders")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        okhttp3.OkHttpClient().newCall(request).execute().use { response ->
            return JSONObject(response.body!!.string()).getLong("orderId")
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl!!.encodedPath.removePrefix("/").removePrefix("api/v2/")
        val body = runCatching { JSONObject(request.body.readUtf8()) }.getOrNull()
        val account = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
        if (offline && answersLeft-- <= 0) return MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START)
        if (upgradeRequired(request)) return MockResponse().setResponseCode(426)
        if (path != "User/UserLoginAttempt" && request.getHeader("Authorization")?.removePrefix("Bearer ") in expiredTokens) return error(401, PASSWORD_RE_AUTH_REQUIRED, "Session expired")
        try {
            when {
                request.method == "GET" && path == "Accounts/exists" ->
                    ok(JSONObject().put("accountExists", accounts.containsKey(email(request.requestUrl!!.queryParameter("email")))))
                request.method == "POST" && path == "Accounts" -> createAccount(body ?: throw BadRequest())
                request.method == "GET" && path == "Accounts" -> accountDetails(account ?: return unauthorized())
                request.method == "POST" && path == "User/UserLoginAttempt" -> logIn(body ?: throw BadRequest())
                request.method == "POST" && path == "User/UserLoginReset" -> resetPassword(body ?: throw BadRequest())
                request.method == "POST" && path == "User/UserChangeTempPassword" -> changeTempPassword(body ?: throw BadRequest())
                request.method == "POST" && path == "User/CheckUserExistence" -> ok(JSONObject().put("canRegister", !accounts.containsKey(email(body?.getString("email") ?: throw BadRequest()))))
                request.method == "POST" && path == "User/CreateUser" -> createUser(body ?: throw BadRequest())
                request.method == "POST" && path == "User/GetDVSFlag" -> ok(JSONObject().put("isDvsEnabled", dvsEnabled))
                request.method == "POST" && path == "User/VerifyStandaloneIdentity" -> verifyIdentity(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "GET" && path.startsWith("Definitions/StaticConfig/") -> staticConfig(path.substringAfterLast('/'))
                request.method == "POST" && path == "Customers" -> updateCustomer(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "GET" && path == "Customers/addresses" ->
                    ok(JSONObject().put("addresses", (account ?: return unauthorized()).addresses))
                request.method == "POST" && path == "Customers/addresses" -> updateAddress(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path == "Addresses" -> searchAddresses(body?.getString("address") ?: throw BadRequest(), body.optString("countryISO").ifEmpty { null })
                request.method == "GET" && path == "Addresses" -> addressDetails(request.requestUrl!!.queryParameter("key"))
                request.method == "GET" && path.matches(Regex("Orders/\\d+/customers/planOptions")) ->
                    planOptions(account ?: return unauthorized(), path.split('/')[1].toLong(), request.requestUrl!!.queryParameter("firstInstalmentDate"),
                        request.requestUrl!!.queryParameter("customerVoucherId")?.toLongOrNull())
                request.method == "GET" && path.matches(Regex("Orders/\\d+/customers/planContract")) ->
                    planContract(account ?: return unauthorized(), path.split('/')[1].toLong(), request.requestUrl!!.queryParameter("planOptionId")?.toLongOrNull())
                request.method == "POST" && path.startsWith("User/") && path != "User/UserLoginAttempt" && path != "User/UserLoginReset" &&
                    path != "User/UserChangeTempPassword" && path != "User/CheckUserExistence" && path != "User/CreateUser" && path != "User/GetDVSFlag" -> user(path.removePrefix("User/"), account ?: return unauthorized(), body ?: JSONObject())
                request.method == "GET" && path == "Brands" -> searchBrands(request.requestUrl!!)
                request.method == "GET" && path.startsWith("Brands/") -> brandDetails(path.substringAfter('/'))
                request.method == "POST" && path == "Plan/GetList" ->
                    planList(account ?: return unauthorized(), request.requestUrl!!, body ?: JSONObject())
                request.method == "POST" && path == "Payment/GetUpcomingPayments" -> paymentList(account ?: return unauthorized(), request.requestUrl!!, paid = false)
                request.method == "POST" && path == "Plan/GetDetails" -> planDetails(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path == "Plan/UpdatePlanCard" -> updatePlanCard(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path == "Payment/GetTransactionList" -> paymentList(account ?: return unauthorized(), request.requestUrl!!, paid = true)
                request.method == "POST" && path == "Onboard/verifyidentity" -> verifyIdentity(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "GET" && path.matches(Regex("Customers/creditchecks/\\d+")) ->
                    creditChecks(account ?: return unauthorized(), path.substringAfterLast('/').toLong())
                request.method == "GET" && path == "Plans/lodged" -> lodgedPlan(account ?: return unauthorized())
                request.method == "POST" && path == "Orders" -> lodgeOrder(body ?: throw BadRequest())
                request.method == "POST" && path == "Plan/GetLodgedAppPlans" -> lodgedPlan(account ?: return unauthorized())
                request.method == "POST" && path == "Plan/GetRetailerPlanTiers" -> retailerPlanTiers(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path == "Plans/payments" -> makePayment(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path == "Plans/payments/capture" -> capturePayment(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "POST" && path.matches(Regex("Plans/\\d+")) ->
                    submitPlan(account ?: return unauthorized(), path.substringAfter('/').toLong(), body ?: throw BadRequest())
                request.method == "GET" && path == "Brand/Search" -> legacyBrandSearch(request.requestUrl!!)
                request.method == "GET" && path == "Category/GetAll" -> MockResponse().setResponseCode(200).setBody(JSONArray(categories).toString())
                request.method == "POST" && path == "Voucher/AddVoucher" -> addVoucher(account ?: return unauthorized(), body ?: throw BadRequest())
                request.method == "GET" && path == "Brand/GetDetails" -> legacyBrandDetails(request.requestUrl!!.queryParameter("BrandID"))
                else -> error(404, SYSTEM_ERROR, "No endpoint $path")
            }
        } catch (e: BadRequest) {
            error(400, SYSTEM_ERROR, "Malformed request")
        } catch (e: org.json.JSONException) {
            error(400, SYSTEM_ERROR, "Malformed request: ${e.message}")
        }
    }

    private fun createAccount(body: JSONObject): MockResponse {
        val email = email(body.getString("email"))
        val password = body.getString("password")
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) || password.length < 8) throw BadRequest()
        if (accounts.containsKey(email)) return error(400, CUSTOMER_UNIQUENESS_CHECK_FAILED, "An account with this email already exists")
        val account = Account(accounts.size + 1000L, email, password, body.optBoolean("isSpamAllowed"), body.optString("state").ifEmpty { null })
        accounts[email] = account
        account.emailCode = newCode()   // the confirmation email sent on sign-up
        return ok(JSONObject().put("customerId", account.customerId))
    }

    /** Whether the older sign-up asks for an ID document (legacy Core User/GetDVSFlag). */
    var dvsEnabled = false

    /** The older one-shot sign-up (legacy Core User/CreateUser): the account with its details and address at once. */
    private fun createUser(body: JSONObject): MockResponse {
        val email = email(body.getString("emailAddress"))
        if (accounts.containsKey(email)) return error(400, CUSTOMER_UNIQUENESS_CHECK_FAILED, "An account with this email already exists")
        val account = Account(accounts.size + 1000L, email, body.getString("password"), false, body.optString("state").ifEmpty { null })
        account.customer = JSONObject().put("firstName", body.getString("firstName")).put("lastName", body.getString("lastName"))
            .put("otherNames", body.optString("otherNames")).put("dateOfBirth", body.getString("dateOfBirth"))
        account.addresses.put(JSONObject().put("addressLine1", body.getString("addressLine1")).put("suburbOrCity", body.optString("suburb"))
            .put("state", body.optString("state")).put("postcode", body.getString("postcode")).put("addressType", 350001))
        accounts[email] = account
        if (body.has("documentType")) verifyIdentity(account, body)   // the ID document given with the DVS check on
        return ok(JSONObject().put("userID", account.customerId).put("doesExist", false))
    }

    private fun logIn(body: JSONObject): MockResponse {
        // the client API's log-in (it sends the app's version) is refused with a 400; the legacy Core's (the older screens') with a 200
        val refuse = { code: Int, message: String -> if (body.has("mobileAppVersion")) error(400, code, message) else refused(code, message) }
        val account = accounts[email(body.getString("userName"))]
            ?: return refuse(LOGIN_USER_NAME_NOT_FOUND, "We couldn't find an account with this email")
        if (account.failedLogins >= MAX_FAILED_LOGINS) return refuse(LOGIN_TOO_MANY_ATTEMPTS, "Your account is locked")
        val password = body.getString("password")
        if (password != account.password && password != account.tempPassword) {
            account.failedLogins++
            return if (account.failedLogins >= MAX_FAILED_LOGINS) {
                refuse(LOGIN_TOO_MANY_ATTEMPTS, "Your account is locked")
            } else {
                refuse(LOGIN_WRONG_PWD_OR_PIN, "The email or password is incorrect")
            }
        }
        account.failedLogins = 0
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        // the legacy Core client also reads who signed in
        return ok(JSONObject().put("authorizationKey", token).put("email", account.email).put("appCustomerID", account.customerId)
            .put("mobileNumber", account.mobileNumber ?: JSONObject.NULL))
    }

    private fun resetPassword(body: JSONObject): MockResponse {
        val account = accounts[email(body.getString("emailAddress"))]
            ?: return error(400, LOGIN_USER_NAME_NOT_FOUND, "We couldn't find an account with this email")
        account.tempPassword = UUID.randomUUID().toString().take(8).also { lastCode = it }   // the email that brings it
        return ok(JSONObject())
    }

    private fun changeTempPassword(body: JSONObject): MockResponse {
        val account = accounts[email(body.getString("emailAddress"))]
            ?: return error(400, LOGIN_USER_NAME_NOT_FOUND, "We couldn't find an account with this email")
        if (account.tempPassword == null || body.getString("tempPassword") != account.tempPassword) {
            return error(400, LOGIN_WRONG_PWD_OR_PIN, "The temporary password is incorrect")
        }
        account.password = body.getString("newPassword")
        account.tempPassword = null
        account.failedLogins = 0
        return ok(JSONObject())
    }

    /** Change password (signed in): the current password must match before the new one replaces it. */
    private fun changePassword(account: Account, body: JSONObject): MockResponse {
        if (body.getString("currentPassword") != account.password) {
            return refused(LOGIN_WRONG_PWD_OR_PIN, "The current password is incorrect")   // a legacy Core call (User/UserChangePassword)
        }
        account.password = body.getString("newPassword").ifBlank { throw BadRequest() }
        return ok(JSONObject())
    }

    private fun accountDetails(account: Account): MockResponse = ok(
        JSONObject()
            .put("personalDetails", JSONObject().put("emailAddress", account.email).apply {
                account.customer?.let { c ->
                    put("firstName", c.getString("firstName")).put("middleName", c.optString("middleName"))
                        .put("lastName", c.getString("lastName")).put("dateOfBirth", c.getString("dateOfBirth"))
                        .put("genderID", GENDER_IDS[c.optString("gender")] ?: GENDER_IDS.getValue("UNSPECIFIED"))
                }
            })
            .put(
                "customerStatuses", JSONObject()
                    .put("statusId", account.statusId).put("appId", 1).put("customerID", account.customerId)
                    .put("externalID", "C${account.customerId}")
                    .put("isEmailVerified", account.isEmailVerified).put("isMobileVerified", account.isMobileNumberVerified)
                    .put("isNameCaptured", account.customer != null).put("isDateOfBirthCaptured", account.customer != null)
                    .put("isAddressCaptured", account.addresses.length() > 0).put("hasLinkedCreditCard", account.cards.length() > 0)
                    .put("identityCheckStatusID", account.identityCheckStatus).put("hasRemainingIdVerificationAttempts", account.idAttemptsRemaining > 0)
            )
    )

    /** Keeps the customer's names, gender and date of birth (a date and time, stored without its zone as GET Accounts gives it). */
    private fun updateCustomer(account: Account, body: JSONObject): MockResponse {
        for (field in listOf("firstName", "lastName", "gender", "dateOfBirth")) if (body.optString(field).isBlank()) throw BadRequest()
        val dateOfBirth = runCatching { java.time.LocalDate.parse(body.getString("dateOfBirth").take(10)) }.getOrNull() ?: throw BadRequest()
        account.customer = JSONObject(body.toString()).put("dateOfBirth", "${dateOfBirth}T00:00:00")
        return ok(JSONObject())
    }

    /** Stores the current address (type 350001) and the previous ones (type 350002); with checkUniqueness, another customer at the same address fails. */
    private fun updateAddress(account: Account, body: JSONObject): MockResponse {
        if (body.optString("addressLine1").isEmpty() || body.optString("postcode").isEmpty()) throw BadRequest()
        val key = { a: JSONObject -> "${a.optString("addressLine1").lowercase()}|${a.optString("postcode")}" }
        if (body.optBoolean("checkUniqueness") && accounts.values.any { other ->
                other !== account && other.addresses.objects().any { key(it) == key(body) }
            }) return error(400, CUSTOMER_UNIQUENESS_CHECK_FAILED, "Another customer is registered at this address")
        while (account.addresses.length() > 0) account.addresses.remove(0)
        account.addresses.put(address(body, 350001))
        val previous = body.optJSONArray("previousAddresses") ?: JSONArray()
        for (i in 0 until previous.length()) previous.optJSONObject(i)?.let { account.addresses.put(address(it, 350002)) }
        return ok(JSONObject())
    }

    private fun address(a: JSONObject, type: Long) = JSONObject()
        .put("addressLine1", a.getString("addressLine1")).put("addressLine2", a.opt("addressLine2"))
        .put("suburbOrCity", a.optString("suburbOrCity")).put("postcode", a.getString("postcode"))
        .put("state", a.opt("state")).put("isVerified", a.optBoolean("isVerified")).put("addressType", type)

    /** The addresses of the country asked for (US when none is named) whose text holds the query (commas and spacing aside). */
    private fun searchAddresses(query: String, country: String?): MockResponse {
        val words = { t: String -> t.replace(",", " ").split(' ').filter { it.isNotEmpty() }.joinToString(" ") }
        val found = addressBook.filter { (_, a) ->
            a.optString("country", "US") == (country ?: "US") && words(text(a)).contains(words(query), ignoreCase = true)
        }
        val suggestions = JSONArray()
        found.forEach { (key, a) -> suggestions.put(JSONObject().put("addressKey", key).put("text", text(a)).put("fullAddressUrl", "Addresses?key=$key")) }
        return ok(JSONObject().put("isMore", false).put("confidence", if (found.isEmpty()) "None" else "Partial").put("suggestions", suggestions))
    }

    private fun addressDetails(key: String?): MockResponse {
        val a = addressBook[key] ?: return error(404, SYSTEM_ERROR, "No address $key")
        return ok(JSONObject(a.toString()).put("addressKey", key).put("country", a.optString("country", "US")))
    }

    private fun text(a: JSONObject) = "${a.getString("addressLine1")}, ${a.getString("suburb")} ${a.getString("state")} ${a.getString("postCode")}"

    private fun brand(id: String, b: JSONObject) = JSONObject(b.toString()).put("brandID", id).put("isAdvertised", false)
        .put("retailerAvailability", b.optInt("retailerAvailability", if (b.has("url")) 2 else 1))
        .put("categoryName", categories.firstOrNull { it.getInt("categoryID") == b.optInt("categoryID") }?.getString("categoryName"))
        .apply { remove("locations") }

    private fun searchBrands(url: okhttp3.HttpUrl): MockResponse {
        val keyword = url.queryParameter("Keyword").orEmpty()
        val page = url.queryParameter("PageNum")?.toInt() ?: throw BadRequest()
        val size = url.queryParameter("PageSize")?.toInt() ?: throw BadRequest()
        val found = brands.filter { (_, b) -> b.getString("brandName").contains(keyword, ignoreCase = true) }
        val list = JSONArray()
        found.entries.drop(page * size).take(size).forEach { (id, b) -> list.put(brand(id, b)) }
        return ok(JSONObject().put("brands", list).put("total", found.size))
    }

    private fun brandDetails(id: String): MockResponse =
        brands[id]?.let { ok(brand(id, it).put("retailerLocations", it.optJSONArray("locations") ?: JSONArray())) } ?: error(404, SYSTEM_ERROR, "No brand $id")

    /** The signed-in user's endpoints: codes, cards, consents and preferences. */
    private fun user(name: String, account: Account, body: JSONObject): MockResponse = when (name) {
        "SendConfirmationEmail" -> { account.emailCode = newCode(); ok(JSONObject()) }
        "ValidateEmailCode" -> if (account.emailCode != null && body.getString("emailCode") == account.emailCode) {
            account.isEmailVerified = true; account.emailCode = null; ok(JSONObject())
        } else error(400, SYSTEM_ERROR, "The code is incorrect")
        "SendVerificationSMS" -> {
            account.smsNumber = body.getString("mobileNumber").ifBlank { throw BadRequest() }
            account.smsCode = newCode(); ok(JSONObject())
        }
        "ValidateSMSCode" -> if (account.smsCode != null && body.getString("mobileNumber") == account.smsNumber &&
            body.getString("smsCode") == account.smsCode) {
            account.mobileNumber = account.smsNumber; account.isMobileNumberVerified = true; account.smsCode = null; ok(JSONObject())
        } else error(400, SYSTEM_ERROR, "The code is incorrect")
        "CreateCustomerCard" -> createCard(account, body)
        "GetCustomerCards" -> ok(JSONObject().put("customerCards", account.cards))
        "SetDefaultCreditCard" -> {
            val id = body.getLong("customerCardID")
            val cards = account.cards.objects()
            if (cards.none { it.getLong("customerCardID") == id }) error(400, SYSTEM_ERROR, "No card $id")
            else { cards.forEach { it.put("isDefault", it.getLong("customerCardID") == id) }; ok(JSONObject()) }
        }
        "AcceptConsent", "DeclineConsent" -> { account.consents[body.getInt("consentContentId")] = name == "AcceptConsent"; ok(JSONObject()) }
        "UserChangePassword" -> changePassword(account, body)
        "UpdateNotificationPreferences" -> { account.notificationPreferences = body.getJSONObject("notificationPreferences"); ok(JSONObject()) }
        "GetUserDashboard" -> dashboard(account)
        "ApplyForCreditCheck" -> if (body.optInt("creditCheckType") == 72002) preapprovalCheck(account, body) else applyForCreditCheck(account, body)
        "GetUserProfile" -> userProfile(account)
        "CanRequestData" -> ok(JSONObject().put("canRequest", account.dataRequestedOn == null).put("requestedOn", account.dataRequestedOn))
        "RequestData" -> if (account.dataRequestedOn != null) error(400, SYSTEM_ERROR, "A request for your data is already open")
            else { account.dataRequestedOn = java.time.LocalDateTime.now().withNano(0).toString(); ok(JSONObject()) }
        "CanRequestDeletion" -> ok(JSONObject().put("result", account.deletionRequestedOn == null))
        "RequestDeletion" -> when {
            account.deletionRequestedOn != null -> refused(SYSTEM_ERROR, "A request to close your account is already open")   // legacy Core refusals
            email(body.optString("email")) != account.email -> refused(SYSTEM_ERROR, "The email doesn't match your account's")
            else -> { account.deletionRequestedOn = java.time.LocalDateTime.now().withNano(0).toString(); ok(JSONObject()) }
        }
        else -> error(404, SYSTEM_ERROR, "No endpoint User/$name")
    }

    /**
     * The legacy dashboard: what the customer can still spend (the credit limit less what the plans still owe), the plan
     * counts and the next payment due.
     */
    private fun dashboard(account: Account): MockResponse {
        val plans = account.plans.objects()
        val active = plans.count { it.optDouble("outstanding", 0.0) > 0 }
        val next = account.payments.objects().filter { it.isNull("paidDate") }.minByOrNull { it.optLong("epochDueDate") }
        // the app reads what is left to spend as availableAmount (newer screens) and as price (the older home)
        return ok(JSONObject().put("availableAmount", available(account)).put("price", available(account)).put("creditLimit", account.creditLimit)
            .put("accountStatusCode", account.statusId).put("isEnrolled", account.identityCheckStatus == CHECK_PASSED)
            .put("totalPlans", plans.size).put("activePlans", active).put("completedPlans", plans.size - active)
            .apply { next?.let { put("paymentAmount", it.opt("amount")).put("paymentDate", it.opt("dueDate")).put("paymentDescription", it.opt("retailerName")) } }
            .apply { account.preapproval?.let { put("preapprovalAmount", it.get("amount")).put("preapprovalMessage", it.get("brand")).put("expiryDate", it.get("expiry")) } })
    }

    /** What the customer can still spend: the credit limit less what the plans still owe. */
    private fun available(account: Account) =
        maxOf(0.0, account.creditLimit - account.plans.objects().sumOf { it.optDouble("outstanding", 0.0) })

    /**
     * A credit check (type 72002: a pre-approval at a store location of the brand catalogue): the amount asked for
     * against what the customer can still spend: approved in full, partly approved (what is left) or, with nothing left,
     * declined; a US customer's decline carries the adverse-action notice (reasons, agency score, date).
     */
    private fun preapprovalCheck(account: Account, body: JSONObject): MockResponse {
        val amount = body.getDouble("netPurchasePrice")
        val location = body.getLong("retailerLocationID")
        if (amount <= 0 || brands.values.none { b -> b.optJSONArray("locations")?.objects()?.any { it.getLong("retailerLocationID") == location } == true })
            throw BadRequest()
        val available = available(account)
        val result = JSONObject().put("outcome", "UNKNOWN")
        if (available > 0) account.preapproval = JSONObject().put("amount", minOf(amount, available))
            .put("brand", brands.values.first { b -> b.optJSONArray("locations")?.objects()?.any { it.getLong("retailerLocationID") == location } == true }.getString("brandName"))
            .put("expiry", java.time.OffsetDateTime.now().plusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSxx")))
        when {
            amount <= available -> result.put("creditCheckApprovalTypeID", APPROVED).put("approvedCredit", amount.toBigDecimal().toPlainString())
            available > 0 -> result.put("creditCheckApprovalTypeID", PARTIAL).put("approvedCredit", available.toBigDecimal().toPlainString())
            else -> result.put("creditCheckApprovalTypeID", DECLINED).apply {
                if (account.state != null) put("adverseActionNoticeResponse", JSONObject()
                    .put("denialReasons", JSONArray().put("Spending limit reached").put("Payments overdue on existing plans"))
                    .put("agencyScore", 580).put("dated", java.time.LocalDateTime.now().withNano(0).toString()))
            }
        }
        return ok(result)
    }

    /** The legacy profile the app caches: names, address, contact and what is verified. */
    private fun userProfile(account: Account): MockResponse {
        val c = account.customer
        val address = account.addresses.objects().firstOrNull { it.optLong("addressType") == 350001L }
        return ok(JSONObject().put("emailId", account.email).put("isEmailConfirmed", account.isEmailVerified)
            .put("mobileNumber", account.mobileNumber).put("isMobileVerified", account.isMobileNumberVerified)
            .put("hasLinkedCreditCard", account.cards.length() > 0).put("isUserActive", account.statusId == 1)
            .put("isOnboardingComplete", account.isMobileNumberVerified)
            .put("document", if (account.identityCheckStatus == CHECK_PASSED) JSONObject().put("documentTypeID", 221001) else JSONObject.NULL)   // the verified licence
            .apply {
                c?.let { put("firstName", it.getString("firstName")).put("middleName", it.optString("middleName")).put("lastName", it.getString("lastName"))
                    .put("dateOfBirth", it.getString("dateOfBirth")).put("genderID", GENDER_IDS[it.optString("gender")] ?: GENDER_IDS.getValue("UNSPECIFIED")) }
                address?.let { put("address1", it.opt("addressLine1")).put("address2", it.opt("addressLine2")).put("addressSuburb", it.opt("suburbOrCity"))
                    .put("addressState", it.opt("state")).put("addressPCode", it.opt("postcode")) }
            })
    }

    /**
     * The in-store credit check of a lodged order (type 72001, usage 41001, at the order's original location): a verified
     * customer's limit is raised to cover the order up to [MAX_CREDIT_LIMIT]; past it, or unverified, it is declined.
     */
    private fun applyForCreditCheck(account: Account, body: JSONObject): MockResponse {
        if (body.getInt("creditCheckType") != 72001 || body.optInt("usageType") != 41001 || body.isNull("retailerLocationOriginID")) throw BadRequest()
        val owed = account.plans.objects().sumOf { it.optDouble("outstanding", 0.0) }
        val needed = owed + body.getDouble("netPurchasePrice")
        val approved = account.identityCheckStatus == CHECK_PASSED && needed <= MAX_CREDIT_LIMIT
        if (approved) account.creditLimit = maxOf(account.creditLimit, needed)
        return ok(JSONObject().put("outcome", "UNKNOWN").put("creditCheckApprovalTypeID", if (approved) 36001 else 36003)
            .put("approvedCredit", if (approved) account.creditLimit.toBigDecimal().toPlainString() else JSONObject.NULL))
    }

    /** A fresh random 6-digit code, sent (by SMS or email) as [lastCode]. */
    private fun newCode() = (100000..999999).random().toString().also { lastCode = it }

    /**
     * Adds a card: the fields the app sends in clear (name, card type, default flag, billing address) and the number,
     * expiry and CVV encrypted with the app's RSA key, kept as received (this stand-in has no private key, so it knows
     * neither the last digits nor the expiry date). The first card is the default; a new default card unsets the others.
     */
    private fun createCard(account: Account, body: JSONObject): MockResponse {
        val encrypted = listOf("creditCardNumber", "expiryDate", "cvv")
        if (body.optString("nameOnCard").isBlank() || encrypted.any { body.optString(it).isBlank() }) throw BadRequest()
        val id = 5000L + account.cards.length() + account.customerId * 100
        val isDefault = body.optBoolean("isDefault") || account.cards.length() == 0
        if (isDefault) account.cards.objects().forEach { it.put("isDefault", false) }
        val card = JSONObject().put("customerCardID", id).put("cardHolderName", body.getString("nameOnCard"))
            .put("isDefault", isDefault).put("last4Digits", JSONObject.NULL).put("epochExpiryDate", 0)
            .put("cardTypeID", body.optInt("cardTypeID"))
        listOf("address1", "address2", "addressSuburb", "addressState", "addressPCode").forEach { card.put(it, body.opt(it)) }
        encrypted.forEach { card.put(it, body.getString(it)) }
        account.cards.put(card)
        return ok(JSONObject().put("customerCardID", id))
    }

    /**
     * Fortnightly plans of 4 and 6 payments and a monthly plan of 3: a deposit today, then equal payments, of the price less
     * the voucher applied: [voucherId] (0: none; not given: the customer's best one). The customer's vouchers are listed.
     */
    private fun planOptions(account: Account, orderId: Long, firstInstalmentDate: String?, voucherId: Long?): MockResponse {
        val order = orders[orderId] ?: return error(404, SYSTEM_ERROR, "No order $orderId")
        val vouchers = eligibleVouchers(account, order)
        val applied = when (voucherId) {
            null -> vouchers.firstOrNull { it.getBoolean("isBestValue") }
            0L -> null
            else -> vouchers.firstOrNull { it.getLong("customerVoucherId") == voucherId } ?: return error(400, SYSTEM_ERROR, "This voucher isn't valid")
        }
        val price = order.amount - (applied?.getDouble("totalDiscount") ?: 0.0)
        val today = java.time.LocalDate.now()
        val first = firstInstalmentDate?.let { java.time.LocalDate.parse(it) } ?: today.plusWeeks(2)
        val options = JSONArray()
        listOf(Triple("Fortnightly", 4, 2L), Triple("Fortnightly", 6, 2L), Triple("Monthly", 3, 0L)).forEachIndexed { i, (interval, count, weeks) ->
            val share = Math.round(price * 100 / count) / 100.0
            val payments = JSONArray()
            for (n in 1 until count) {
                val date = if (weeks > 0) first.plusWeeks(weeks * (n - 1)) else first.plusMonths(n - 1L)
                val amount = if (n == count - 1) Math.round((price - share * (count - 1)) * 100) / 100.0 else share
                payments.put(payment(amount, instant(date)))
            }
            options.put(JSONObject().put("intervalType", interval).put("isMostPopular", i == 0).put("deposit", payment(share, instant(today)))
                .put("payments", payments).put("planOptionId", orderId * 10 + i).put("totalAmount", price).put("totalFees", 0.0))
        }
        return ok(JSONObject().put("retailerName", order.retailerName).put("firstInstalmentMinDate", instant(today.plusDays(1)))
            .put("firstInstalmentMaxDate", instant(today.plusWeeks(4))).put("planOptions", options).put("eligiblePlanVouchers", JSONArray(vouchers)))
    }

    /** The address of the contract (a PDF) an order's plan would have with one of its plan options; none once the order has its plan. */
    private fun planContract(account: Account, orderId: Long, planOptionId: Long?): MockResponse {
        val order = orders[orderId] ?: return error(404, SYSTEM_ERROR, "No order $orderId")
        if (order.planId != null) return error(400, SYSTEM_ERROR, "This order already has a plan")
        if (planOptionId == null || planOptionId - orderId * 10 !in 0..2) return error(400, SYSTEM_ERROR, "No plan option $planOptionId")
        return ok(JSONObject().put("contractUrl", url + "contracts/${account.customerId}-$planOptionId.pdf"))
    }

    /** The customer's unused vouchers as an order's plan may take them: each takes up to its value off; the largest is the best. */
    private fun eligibleVouchers(account: Account, order: Order): List<JSONObject> {
        val vouchers = account.vouchers.objects().filter { it.optString("voucherCodeStatusID") == "Active" }.map {
            JSONObject().put("customerVoucherId", it.getLong("customerVoucherID")).put("voucherCodeId", it.getLong("voucherCodeID"))
                .put("voucherId", it.getLong("voucherCodeID")).put("voucherClaimCode", it.optString("voucherCode", it.optString("description")))
                .put("totalDiscount", minOf(it.getDouble("remainingValue"), order.amount)).put("discountTypeId", 382001)
        }
        val best = vouchers.maxByOrNull { it.getDouble("totalDiscount") }
        return vouchers.onEach { it.put("isBestValue", it === best) }
    }

    /** Dates go out as the API's instants (midnight UTC). */
    private fun instant(date: java.time.LocalDate) = date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString()

    private fun payment(amount: Double, date: String) =
        JSONObject().put("amount", amount).put("fees", JSONArray()).put("totalFees", 0.0).put("paymentDate", date)

    /** 127: whether sign-up may skip the SMS check (0: no); 319: the US states closed to sign-up, comma-separated. */
    private fun staticConfig(id: String): MockResponse = when (id) {
        "127" -> ok(definition(127).put("intValue", 0))
        "319" -> ok(definition(319).put("strValue", closedStates.joinToString(",")))
        else -> error(404, SYSTEM_ERROR, "No static config $id")
    }

    private fun definition(id: Long) =
        JSONObject().put("id", id).put("intValue", 0).put("bigIntValue", "0").put("moneyValue", 0)

    private fun email(value: String?) = value.orEmpty().trim().lowercase()

    private fun ok(json: JSONObject) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json")
        .setBody(json.put("resultStatusID", 0).put("statusID", 0).toString())

    /** A legacy Core refusal: a 200 whose resultStatusID and statusMessage say why. */
    private fun refused(statusId: Int, message: String) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("resultStatusID", statusId).put("statusID", 0).put("statusMessage", message).toString())

    private fun error(status: Int, code: Int, message: String) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("code", code).put("message", message).toString())

    private fun unauthorized() = MockResponse().setResponseCode(401)

    /** Times out the sessions of [email], as time would: its tokens are refused until it logs in again. */
    fun expireSessions(email: String) = synchronized(this) {
        sessions.entries.removeAll { (token, account) -> (account.email == email).also { if (it) expiredTokens += token } }
    }

    /**
     * The customer follows the link of the confirmation email (sent when the account was made, or sent again): the
     * email is verified, as its code typed in the older email check would verify it (the newer onboarding has no screen for it).
     */
    fun confirmEmail(email: String) = synchronized(this) {
        accounts.getValue(email(email)).run { if (emailCode != null) { isEmailVerified = true; emailCode = null } }
    }

    private fun upgradeRequired(request: RecordedRequest) =
        (request.getHeader("AppVersion")?.toLongOrNull() ?: Long.MAX_VALUE) < minimumAppVersion

    private class BadRequest : Exception()

    /** The [pageNumber]th page (from 1) of [pageSize] items: past the last one, an empty page. */
    private fun page(items: List<JSONObject>, url: okhttp3.HttpUrl): JSONArray {
        val size = url.queryParameter("pageSize")?.toIntOrNull() ?: throw BadRequest()
        val number = url.queryParameter("pageNumber")?.toIntOrNull() ?: throw BadRequest()
        if (size < 1 || number < 1) throw BadRequest()
        return JSONArray(items.drop((number - 1) * size).take(size))
    }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /** The account's plans, newest first, of one planStatusID (0: all). */
    private fun planList(account: Account, url: okhttp3.HttpUrl, body: JSONObject): MockResponse {
        val status = body.optInt("planStatusID")
        val plans = account.plans.objects().filter { status == 0 || it.optInt("planStatusID") == status }
            .sortedByDescending { it.optString("planReceivedOnUTC") }
        return ok(JSONObject().put("plans", page(plans, url)))
    }

    /**
     * The account's instalments still to pay (upcoming or overdue, soonest first) or past ones (paid, cancelled or
     * refunded, latest first), with the page count.
     */
    private fun paymentList(account: Account, url: okhttp3.HttpUrl, paid: Boolean): MockResponse {
        val payments = account.payments.objects().filter { (it.optInt("planTransStatusID", 1) in listOf(1, 3)) != paid }
            .let { list -> if (paid) list.sortedByDescending { it.optLong("epochPaidDate", it.optLong("epochDueDate")) } else list.sortedBy { it.optLong("epochDueDate") } }
        val size = url.queryParameter("pageSize")?.toIntOrNull() ?: throw BadRequest()
        return ok(JSONObject().put("payments", page(payments, url)).put("pageCount", (payments.size + size - 1) / size))
    }

    /**
     * The identity check: the document must be one the checks know ([identityDocuments]), held by this customer (the
     * same first and last name and date of birth as the customer's details) and, for a licence, of the state and expiry
     * date given, still to come; anything else counts as a failed attempt, and none are left after [MAX_ID_ATTEMPTS].
     * The result is kept on the account (GET Accounts shows it).
     */
    private fun verifyIdentity(account: Account, body: JSONObject): MockResponse {
        if (account.identityCheckStatus == CHECK_PASSED || account.idAttemptsRemaining == 0) {
            return ok(identityResult(account, if (account.identityCheckStatus == CHECK_PASSED) null else "No identity check attempts remain", 0))
        }
        val ssn = body.getString("documentType") == "SSN"
        val document = identityDocuments[
            if (ssn) body.optString("socialSecurityNumber").replace("-", "")
            else "${body.optString("driversLicenseState")}:${body.optString("driversLicense")}"
        ]
        val customer = account.customer
        val verified = document != null && customer != null &&
            listOf("firstName", "lastName").all { document.getString(it).equals(customer.optString(it).trim(), ignoreCase = true) } &&
            customer.optString("dateOfBirth").startsWith(document.getString("dateOfBirth")) &&
            (ssn || expiryDate(body.optString("driversLicenseExpiry")).let { it != null && it == document.optString("expiry") && it > java.time.LocalDate.now().toString() })
        if (verified) {
            account.identityCheckStatus = CHECK_PASSED
            account.creditLimit = VERIFIED_CREDIT_LIMIT
            return ok(identityResult(account, null, 0))
        }
        account.idAttemptsRemaining--
        if (account.idAttemptsRemaining == 0) account.identityCheckStatus = CHECK_FAILED
        return ok(identityResult(account, "We couldn't verify your identity", ID_NOT_VERIFIED))
    }

    /** A licence expiry as ISO (yyyy-MM-dd), from that form or from the app's DD/MM/YY. */
    private fun expiryDate(value: String): String? = runCatching { java.time.LocalDate.parse(value.take(10)) }.getOrNull()?.toString()
        ?: runCatching { java.time.LocalDate.parse(value.replace("/", ""), java.time.format.DateTimeFormatter.ofPattern("ddMMyy")) }.getOrNull()?.toString()

    private fun identityResult(account: Account, message: String?, exceptionId: Int) = JSONObject()
        .put("isUserVerified", account.identityCheckStatus == CHECK_PASSED).put("attemptsRemainingCount", account.idAttemptsRemaining)
        .put("message", message).put("exceptionId", exceptionId)

    /** A credit check is needed when the order is over what the customer may spend (nothing until the identity is verified). */
    private fun creditChecks(account: Account, orderId: Long): MockResponse {
        val order = orders[orderId] ?: return error(404, SYSTEM_ERROR, "No order $orderId")
        return ok(JSONObject().put("isCreditCheckRequired", order.amount > account.creditLimit))
    }

    /**
     * The merchant's device lodges an order for the customer whose code it scanned (the in-store code: the customer's id),
     * from its retailer, for the purchase price: the order waits for the customer's plan.
     */
    private fun lodgeOrder(body: JSONObject): MockResponse {
        val code = body.getString("customerCode").filter { it.isDigit() }.toLongOrNull()
        val account = accounts.values.firstOrNull { it.customerId == code } ?: return error(404, SYSTEM_ERROR, "No customer with the code ${body.getString("customerCode")}")
        val amount = body.getDouble("purchasePrice").takeIf { it > 0 } ?: throw BadRequest()
        val orderId = (orders.keys.maxOrNull() ?: 0L) + 1
        orders[orderId] = Order(body.optString("retailerName").ifBlank { throw BadRequest() }, amount, account.email, body.optLong("retailerId", 1))
        return ok(JSONObject().put("orderId", orderId))
    }

    /** The order lodged in store for the customer that has no plan yet (none: an error, as GeneralResponse gives it). */
    private fun lodgedPlan(account: Account): MockResponse {
        val (orderId, order) = orders.entries.firstOrNull { it.value.customerEmail == account.email && it.value.planId == null }
            ?: return error(404, SYSTEM_ERROR, "No order is waiting for you yet: ask the merchant to scan your code")
        return ok(JSONObject().put("lodgedPlan", JSONObject().put("retailerAppPlanID", orderId)
            .put("isCreditCheckRequired", order.amount > account.creditLimit).put("purchasePrice", order.amount.toString())
            .put("retailerName", order.retailerName).put("retailerID", order.retailerId)
            .put("retailerLocationID", order.retailerId * 10 + 1).put("retailerLocationOriginID", order.retailerId * 10 + 1)))
    }

    /**
     * The plan a retailer offers for the customer's order waiting there (legacy Core): its periods are the order's plan options
     * (a deposit, then weekly 4, fortnightly 6, monthly 3 instalments, its paymentPeriods; interval types 1, 2, 3), each with
     * the deposit and the total.
     */
    private fun retailerPlanTiers(account: Account, body: JSONObject): MockResponse {
        val retailerId = body.optLong("retailerID")
        val (orderId, order) = orders.entries.firstOrNull { it.value.customerEmail == account.email && it.value.planId == null && it.value.retailerId == retailerId }
            ?: return error(404, SYSTEM_ERROR, "No order is waiting for you at this retailer")
        val periods = JSONArray()
        val tiers = listOf(Triple(1, 4, 1), Triple(2, 6, 2), Triple(3, 3, 1))
        tiers.forEachIndexed { i, (interval, count, step) ->
            val deposit = Math.round(order.amount * 100 / (count + 1)) / 100.0
            periods.put(JSONObject().put("retailerPlanPeriodID", orderId * 10 + i).put("retailerPlanID", retailerId * 100).put("intervalType", interval)
                .put("intervalStep", step).put("paymentPeriods", count).put("isDefaultPeriod", i == 0).put("netPurchasePrice", order.amount)
                .put("netDepositAmount", deposit).put("totalDeposit", deposit).put("totalAmount", order.amount).put("totalFee", 0.0)
                .put("netTransAmount", Math.round((order.amount - deposit) * 100 / count) / 100.0).put("transFee", 0.0))
        }
        order.weeks = listOf(1L, 2L, 0L)
        order.counts = tiers.map { it.second + 1 }
        val plan = JSONObject().put("retailerPlanID", retailerId * 100).put("planTypeID", "2").put("netPurchasePrice", order.amount)
            .put("retailerPlanPeriods", periods)
        return ok(JSONObject().put("retailerPlans", JSONArray().put(plan)).put("customerBalance", JSONObject().put("plusLimit", account.creditLimit)))
    }

    /**
     * A plan for an order with one of its plan options (planOptions ids): within the customer's credit, once per order, on the
     * customer's own card, unless the fraud check declines it (a card ending 0002). The deposit is charged to the card; the rest
     * is owed in equal instalments.
     */
    private fun submitPlan(account: Account, orderId: Long, body: JSONObject): MockResponse {
        val order = orders[orderId] ?: return error(404, SYSTEM_ERROR, "No order $orderId")
        if (order.planId != null) return error(400, SYSTEM_ERROR, "This order already has a plan")
        if (order.amount > account.creditLimit) return error(400, CREDIT_CHECK_REQUIRED, "A credit check is needed for this order")
        val option = body.getLong("planPeriodId") - orderId * 10
        if (option !in 0..2) return error(400, SYSTEM_ERROR, "No plan option ${body.getLong("planPeriodId")}")
        val cardId = body.getLong("customerCardId")
        card(account, cardId) ?: return error(400, SYSTEM_ERROR, "No card $cardId")
        if (card(account, cardId)!!.optString("last4Digits") == FRAUD_DECLINED_CARD) return error(400, FORTER_DECLINED, "This payment was declined")
        val voucherId = body.optLong("customerVoucherId").takeIf { !body.isNull("customerVoucherId") && it != 0L }
        val voucher = voucherId?.let { id -> account.vouchers.objects().firstOrNull { it.getLong("customerVoucherID") == id && it.optString("voucherCodeStatusID") == "Active" }
            ?: return error(400, SYSTEM_ERROR, "This voucher isn't valid") }
        val discount = voucher?.let { minOf(it.getDouble("remainingValue"), order.amount) } ?: 0.0
        val deposit = body.getDouble("deposit")
        val count = order.counts[option.toInt()]
        val planId = 7000L + account.customerId * 100 + account.plans.length()
        val plan = JSONObject().put("planId", planId).put("orderId", orderId).put("retailerName", order.retailerName)
            .put("purchasePrice", order.amount).put("deposit", deposit).put("outstanding", order.amount - discount - deposit)
            .put("instalmentAmount", Math.round((order.amount - discount - deposit) * 100 / (count - 1)) / 100.0)
            .put("voucherValue", discount).put("customerVoucherId", voucherId)
            .put("customerCardId", cardId).put("firstPaymentDate", body.opt("firstPaymentDate")).put("autoPay", body.optBoolean("autoPay"))
            .put("transactions", JSONArray())
            .put("planID", planId).put("planStatusID", 1).put("amount", order.amount).put("planReceivedOnUTC", java.time.Instant.now().toString())
            .put("totalOutstanding", order.amount - discount - deposit)
        account.plans.put(plan)
        voucher?.put("voucherCodeStatusID", "Used")
        order.planId = planId
        val depositPayment = schedule(account, plan, count, order.weeks[option.toInt()])
        return ok(JSONObject().put("planId", planId).put("bankResponse", charge(account, plan, deposit, cardId, reduces = false, instalment = depositPayment)))
    }

    /**
     * The plan's payments (legacy Core): the deposit due today (the first: a plan's schedule labels it "D"), then what is
     * owed after it in [count] - 1 equal instalments (the last one takes the rounding), every [weeks] weeks (0: monthly)
     * from the plan's first payment date (two weeks on, if none). Returns the deposit's.
     */
    private fun schedule(account: Account, plan: JSONObject, count: Int, weeks: Long): JSONObject {
        val first = plan.optString("firstPaymentDate").takeIf { it.length >= 10 }?.let { java.time.LocalDate.parse(it.take(10)) }
            ?: java.time.LocalDate.now().plusWeeks(2)
        val owed = plan.getDouble("outstanding")
        for (n in 1..count) {
            val date = if (n == 1) java.time.LocalDate.now() else if (weeks > 0) first.plusWeeks(weeks * (n - 2)) else first.plusMonths(n - 2L)
            val amount = if (n == 1) plan.getDouble("deposit") else if (n == count) Math.round((owed - plan.getDouble("instalmentAmount") * (count - 2)) * 100) / 100.0
                else plan.getDouble("instalmentAmount")
            account.payments.put(JSONObject().put("planID", plan.getLong("planId")).put("planTransID", plan.getLong("planId") * 100 + n)
                .put("planTransStatusID", 1).put("amount", amount).put("dueDate", instant(date))
                .put("epochDueDate", date.toEpochDay() * 86400).put("retailerName", plan.getString("retailerName"))
                .put("sequenceTrans", n).put("totalTrans", count).put("canBePaid", true).put("fees", 0.0)
                .put("purchaseAmount", plan.getDouble("purchasePrice")).put("transFees", JSONArray()).put("autoPay", plan.optBoolean("autoPay")))
        }
        return account.payments.getJSONObject(account.payments.length() - count)
    }

    /**
     * A plan's details (legacy Core): its price, what is still owed, the card it is charged to and its schedule, the
     * plan's instalments in one group, as the lists show them.
     */
    private fun planDetails(account: Account, body: JSONObject): MockResponse {
        val plan = plan(account, body.optLong("planID")) ?: return error(404, SYSTEM_ERROR, "No plan ${body.optLong("planID")}")
        val card = card(account, plan.optLong("customerCardId"))
        val payments = account.payments.objects().filter { it.getLong("planID") == plan.getLong("planId") }.sortedBy { it.getInt("sequenceTrans") }
        return ok(JSONObject().put("planID", plan.getLong("planId")).put("retailerName", plan.getString("retailerName"))
            .put("purchasePrice", plan.getDouble("purchasePrice")).put("totalOutstanding", plan.getDouble("outstanding"))
            .put("planStatusID", plan.getInt("planStatusID")).put("planReceivedOnUTC", plan.getString("planReceivedOnUTC"))
            .put("firstPaymentOn", payments.firstOrNull()?.getString("dueDate")).put("retailerID", orders[plan.getLong("orderId")]?.retailerId)
            .put("customerCardID", plan.optLong("customerCardId")).put("card4Digits", card?.optString("last4Digits"))
            .put("cardTypeID", card?.optInt("cardTypeID")).put("voucherValue", plan.optDouble("voucherValue", 0.0))
            .put("paymentGroups", JSONArray().put(JSONObject().put("type", 1).put("payments", JSONArray(payments)))))
    }

    /** Moves a plan to another of the customer's cards: its later payments are charged to it. */
    private fun updatePlanCard(account: Account, body: JSONObject): MockResponse {
        val plan = plan(account, body.optLong("planID")) ?: return error(404, SYSTEM_ERROR, "No plan ${body.optLong("planID")}")
        val cardId = body.optLong("newCustomerCardID")
        card(account, cardId) ?: return error(400, SYSTEM_ERROR, "No card $cardId")
        plan.put("customerCardId", cardId)
        return ok(JSONObject())
    }

    /** Pays the plan's next instalment now with the card named. */
    private fun makePayment(account: Account, body: JSONObject): MockResponse {
        val payment = body.getJSONObject("payment")
        val plan = plan(account, payment.getLong("planID")) ?: return error(404, SYSTEM_ERROR, "No plan ${payment.getLong("planID")}")
        val cardId = payment.getLong("customerCardId")
        card(account, cardId) ?: return error(400, SYSTEM_ERROR, "No card $cardId")
        // the instalment named (one due, or a cancelled one paid again), else the next one due
        val named = payment.optString("planTransID").toLongOrNull()?.let { id ->
            account.payments.objects().firstOrNull { it.getLong("planTransID") == id && it.getLong("planID") == plan.getLong("planId") }
                ?: return error(404, SYSTEM_ERROR, "No payment $id")
        }
        if (named != null && named.optInt("planTransStatusID", 1) !in listOf(1, 3, 4)) return error(400, SYSTEM_ERROR, "This payment was made")
        val amount = minOf(named?.getDouble("amount") ?: plan.getDouble("instalmentAmount"), plan.getDouble("outstanding"))
        if (amount <= 0.0) return error(400, SYSTEM_ERROR, "This plan is paid off")
        // a deposit left waiting for the bank (the plan's first payment) is not part of what is owed
        return ok(charge(account, plan, amount, cardId, reduces = named?.optInt("sequenceTrans") != 1, instalment = named))
    }

    /** Captures a payment the customer confirmed (3-D Secure): it is then paid and recorded on its plan. */
    private fun capturePayment(account: Account, body: JSONObject): MockResponse {
        val intent = paymentIntents[body.getString("paymentIntentId")]
        if (intent == null || plan(account, intent.plan.getLong("planId")) == null) return error(404, SYSTEM_ERROR, "No payment to capture")
        if (intent.planTransId == null) pay(intent)
        return ok(JSONObject().put("planTransID", intent.planTransId).put("bankResponseCode", "succeeded"))
    }

    /** A card payment: cards ending 3155 ask for 3-D Secure and wait for the capture; others are paid at once. */
    private fun charge(account: Account, plan: JSONObject, amount: Double, cardId: Long, reduces: Boolean, instalment: JSONObject? = null): JSONObject {
        val id = "pi_${paymentIntents.size + 1}"
        val intent = PaymentIntent(plan, amount, cardId, reduces, instalment)
        paymentIntents[id] = intent
        val secure = card(account, cardId)!!.optString("last4Digits") == "3155"
        if (!secure) pay(intent)
        return JSONObject().put("bankResponseCode", if (secure) "requires_action" else "succeeded")
            .put("bankClientSecret", "${id}_secret").put("paymentIntentId", id)
    }

    /**
     * A payment made: recorded on its plan; the deposit, or the instalment named, else the plan's next, is paid (it moves to
     * the past payments); an instalment lowers what is owed and a plan with nothing left owed is completed.
     */
    private fun pay(intent: PaymentIntent) {
        intent.planTransId = "T${intent.plan.getLong("planId")}-${intent.plan.getJSONArray("transactions").length() + 1}"
        if (intent.isInstalment) {
            val owed = Math.round((intent.plan.getDouble("outstanding") - intent.amount) * 100) / 100.0
            intent.plan.put("outstanding", owed).put("totalOutstanding", owed)
            if (owed <= 0.0) intent.plan.put("planStatusID", 2).put("planLastUpdatedDate", java.time.Instant.now().toString())
        }
        val now = java.time.Instant.now()
        (intent.instalment ?: if (!intent.isInstalment) null else accounts.values.flatMap { it.payments.objects() }
            .filter { it.getLong("planID") == intent.plan.getLong("planId") && it.optInt("planTransStatusID", 1) in listOf(1, 3) }
            .minByOrNull { it.getInt("sequenceTrans") })
            ?.put("paidDate", now.toString())?.put("epochPaidDate", now.epochSecond)?.put("planTransStatusID", 2)?.put("canBePaid", false)
        intent.plan.getJSONArray("transactions").put(JSONObject().put("planTransID", intent.planTransId).put("amount", intent.amount))
    }

    private fun plan(account: Account, planId: Long) =
        account.plans.objects().firstOrNull { it.optLong("planId") == planId }

    private fun card(account: Account, cardId: Long) =
        account.cards.objects().firstOrNull { it.getLong("customerCardID") == cardId }

    /**
     * The legacy web API's brand search: a page of the brands whose name has the keyword and that sell through the channel
     * (Online 0, InStore 1, All; a brand of availability 2 sells both ways), as a plain list.
     */
    private fun legacyBrandSearch(url: okhttp3.HttpUrl): MockResponse {
        val page = url.queryParameter("PageNum")?.toInt() ?: throw BadRequest()
        val size = url.queryParameter("PageSize")?.toInt() ?: throw BadRequest()
        val channel = listOf("Online", "InStore").indexOf(url.queryParameter("RetailerAvailability"))
        val found = brands.map { (id, b) -> brand(id, b) }.filter {
            it.getString("brandName").contains(url.queryParameter("Keyword").orEmpty(), ignoreCase = true) &&
                (channel < 0 || it.getInt("retailerAvailability") == channel || it.getInt("retailerAvailability") == 2) &&
                url.queryParameter("CategoryID").let { category -> category == null || it.optInt("categoryID").toString() == category }
        }
        return plainList(found.drop(page * size).take(size))
    }

    /** A promo code the server holds, redeemed once onto the customer's vouchers; an unknown or used code is refused (legacy Core). */
    private fun addVoucher(account: Account, body: JSONObject): MockResponse {
        val code = body.optString("voucherCode").uppercase()
        val voucher = promoCodes[code]
        val refusal = when {
            voucher == null -> "This promo code isn't valid"
            !redeemedCodes.add(code) -> "This promo code has already been used"
            else -> null
        }
        if (refusal != null) return refused(VOUCHER_REFUSED, refusal)
        val redeemed = JSONObject(voucher.toString()).put("customerVoucherID", 7000L + account.vouchers.length()).put("voucherCode", code)
            .put("voucherCodeID", promoCodes.keys.indexOf(code) + 1L).put("voucherCodeStatusID", "Active")
        account.vouchers.put(redeemed)
        return ok(JSONObject().put("voucher", redeemed))
    }

    /** A promo code the customer redeemed elsewhere (on the website), as Voucher/AddVoucher redeems it: the refusal, else null. */
    fun redeem(email: String, code: String): String? = synchronized(this) {
        JSONObject(addVoucher(accounts.getValue(email(email)), JSONObject().put("voucherCode", code)).getBody()!!.readUtf8()).optString("statusMessage").ifEmpty { null }
    }

    /** The legacy web API's brand details: the brand with its store locations. */
    private fun legacyBrandDetails(id: String?): MockResponse =
        brands[id]?.let { b -> ok(brand(id!!, b).put("retailerLocations", b.optJSONArray("locations") ?: JSONArray())) }
            ?: error(404, SYSTEM_ERROR, "No brand $id")

    private fun plainList(items: List<JSONObject>) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(JSONArray(items).toString())

    companion object {
        const val MAX_FAILED_LOGINS = 5
        const val LOGIN_USER_NAME_NOT_FOUND = 12010
        const val LOGIN_TOO_MANY_ATTEMPTS = 12012
        const val LOGIN_WRONG_PWD_OR_PIN = 12013
        const val CUSTOMER_UNIQUENESS_CHECK_FAILED = 12425
        const val SYSTEM_ERROR = 12999
        /** Credit check approval types (ApplyForCreditCheck): approved, partly approved, declined (low score). */
        const val APPROVED = 36001
        const val PARTIAL = 36002
        const val DECLINED = 36003
        const val PASSWORD_RE_AUTH_REQUIRED = 12504
        const val VOUCHER_REFUSED = 13001
        const val CREDIT_CHECK_REQUIRED = 12501
        const val FORTER_DECLINED = 12650
        /** The card the fraud check (Forter) declines a plan's payment on. */
        const val FRAUD_DECLINED_CARD = "0002"
        const val CHECK_PASSED = 48001
        const val CHECK_FAILED = 48002
        const val CHECK_UNKNOWN = 48003
        const val MAX_ID_ATTEMPTS = 3
        const val ID_NOT_VERIFIED = 1
        const val VERIFIED_CREDIT_LIMIT = 500.0
        /** The most an in-store credit check raises a limit to. */
        const val MAX_CREDIT_LIMIT = 2000.0
        /** The app's gender ids (app.payment2.Gender), by the name the app sends. */
        val GENDER_IDS = mapOf("UNSPECIFIED" to 33001, "MALE" to 33002, "FEMALE" to 33003, "OTHER" to 33004)
    }
}
