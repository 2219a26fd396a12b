/*
 * Wraps a non-null Throwable as a value of a ConfigStore subclass.
 */
package app.obdaren

import app.events.ConfigStore

data class UpdateCustomerError(val throwable: Throwable) : ConfigStore()
