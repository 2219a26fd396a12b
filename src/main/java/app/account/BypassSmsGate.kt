package app.account

import io.reactivex.Single as q_2

interface BypassSmsGate {
    fun isBypassSmsVerification(): Boolean
    fun observeBypassSmsVerification(): q_2<Boolean>
}
