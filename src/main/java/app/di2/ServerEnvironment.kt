package app.di2

/**
 * The backend a tester's requests go to, picked from the e-mail domain (the keys of [ApiEnvironment2]) while the
 * environment switch is on; none otherwise, so the build's base URL stays.
 */
class ServerEnvironment(val baseUrl: String) {
    companion object {
        fun resolve(email: String, isSwitchEnabled: Boolean): ServerEnvironment? {
            if (!isSwitchEnabled) return null
            val domain = email.substringAfter('@', "")
            return ApiEnvironment2.fromKey(domain, true)?.let { ServerEnvironment(it.getClientApi()) }
        }
    }
}
