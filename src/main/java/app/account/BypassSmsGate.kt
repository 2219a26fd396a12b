package app.account

import ap.q_2

interface BypassSmsGate {
    fun isBypassSmsVerification(): Boolean
    fun observeBypassSmsVerification(): q_2<Boolean>
}
