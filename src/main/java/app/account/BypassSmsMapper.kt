package app.account

/** Remembers the server's "bypass SMS verification" flag, for [BypassSmsSource.isBypassSmsVerification]. */
class BypassSmsMapper(private val bypass: Boolean) {
    operator fun invoke(source: BypassSmsSource) {
        source.sharedPreferencesRepository.sharedPreferences.edit().putBoolean("bypassSMSVerification", bypass).apply()
    }
}
