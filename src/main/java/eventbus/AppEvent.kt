/*
 * Defines the sealed root of app events; re-authentication carries an ApiErrorCode reason.
 */
package eventbus

import app.payment2.ApiErrorCode

sealed interface AppEvent

data class AppReAuthenticateEvent(
    val reason: ApiErrorCode,
) : AppEvent
