/*
 * Contract for logging in with credentials, app version and device info, returning a Completable
 * built from a Single.
 */
package app.account

import app.account3.DeviceInfoRequest
import io.reactivex.internal.operators.completable.CompletableFromSingle

interface LoginGateway {
    fun login(
        email: String,
        password: String,
        appVersion: String,
        additionalInfo: DeviceInfoRequest,
    ): CompletableFromSingle<*>
}
