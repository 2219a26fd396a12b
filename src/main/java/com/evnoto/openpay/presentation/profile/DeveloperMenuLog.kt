package com.evnoto.openpay.presentation.profile

import okhttp3.logging.HttpLoggingInterceptor

/** The calls of a QA build, as the DeveloperMenuLoggingInterceptor writes them (the last [MAX_LINES]); DebugActivity shows them. */
class DeveloperMenuLog : HttpLoggingInterceptor.Logger {
    private val lines = ArrayDeque<String>()

    @Synchronized
    override fun log(message: String) {
        lines.addLast(message)
        if (lines.size > MAX_LINES) lines.removeFirst()
    }

    @Synchronized
    fun lines(): List<String> = lines.toList()

    private companion object {
        const val MAX_LINES = 200
    }
}
