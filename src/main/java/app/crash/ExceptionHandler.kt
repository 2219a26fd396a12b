/*
 * Contract for receiving a thrown error and deciding what to do with it.
 */
package app.crash

interface ExceptionHandler {
    fun handleException(exception: Throwable)
}
