/*
 * A view event holding the throwable of a failure.
 */
package app.identity

class FailureState(
    val throwable: Throwable
) : ViewEvent()
