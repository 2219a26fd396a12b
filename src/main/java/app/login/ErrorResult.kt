/*
 * Carries a Throwable as a ConfigStore value, a sibling of ButtonStateResult.
 */
package app.login

import app.events.ConfigStore

class ErrorResult(val throwable: Throwable) : ConfigStore()
