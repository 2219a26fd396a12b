/*
 * Contract for the SMS-verification bypass setting, read synchronously or observed as a Single.
 */
package app.account

import io.reactivex.Single

interface BypassSmsGate {
    fun isBypassSmsVerification(): Boolean
    fun observeBypassSmsVerification(): Single<Boolean>
}
