/*
 * A ConfigStore state that carries the Throwable behind a failure.
 */
package app.onboarding2

import app.events.ConfigStore

class ErrorState(val throwable: Throwable): ConfigStore()
