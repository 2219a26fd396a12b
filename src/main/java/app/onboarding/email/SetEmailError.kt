/*
 * State value wrapping a throwable, for reporting a failure as a ConfigStore.
 */
package app.onboarding.email

import app.events.ConfigStore

data class SetEmailError(
    val throwable: Throwable
) : ConfigStore()
