/*
 * A view event that carries the throwable behind an error.
 */
package app.identity

class ErrorState(
    val throwable: Throwable
) : ViewEvent()
