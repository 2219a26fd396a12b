/*
 * A view event with no data, shared as a single instance.
 */
package app.identity

object Idle : ViewEvent()
