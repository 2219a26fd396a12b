/*
 * Wraps a failed reset, resend or login call as published state.
 */
package resetpassword

import app.events.ConfigStore

data class ResetPasswordError(val throwable: Throwable) : ConfigStore()
