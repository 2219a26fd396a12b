package app.di2

/**
 * The Forter site each backend reports to: users of the test e-mail domains (see ApiEnvironment2) go to the
 * sandbox site; others to the one their build picks.
 */
enum class ApiEnvironment(private val domain: String, private val id: String) {
    PRODUCTION("openpay.example", "forter-site-production"),
    SANDBOX("xx.dd xx.tt xx.yy xx.ss", "forter-site-sandbox");

    fun getDomain() = domain

    fun getId() = id
}
