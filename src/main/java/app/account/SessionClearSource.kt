package app.account

import ap.a_2

interface SessionClearSource {
    fun clearSession(): a_2
}
